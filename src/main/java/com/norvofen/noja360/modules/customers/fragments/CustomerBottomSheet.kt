/*
 * Shows a bottom sheet of actions for one customer taken from its arguments under the key
 * "customer". The edit action forwards that same customer, under the same key, to the new-customer
 * screen through the navigation graph. The view binding is created in onCreateView and read
 * through a non-null accessor, so views must only be touched after inflation.
 */
package com.norvofen.noja360.modules.customers.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.CustomerBottomSheetBinding
import com.norvofen.noja360.models.customers.Customer

class CustomerBottomSheet : BottomSheetDialogFragment() {

    private var _binding: CustomerBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    private var customer: Customer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The customer stays null when there are no arguments or no "customer" key; the cast also
        // accepts a stored null.
        customer = arguments?.takeIf { it.containsKey("customer") }?.getSerializable("customer") as Customer?
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CustomerBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.editCustomer.setOnClickListener {
            // A null customer is still written under the key, so the target receives the key with
            // a null value.
            val bundle = bundleOf("customer" to customer)
            findNavController().navigate(
                R.id.action_customerBottomSheet_to_newCustomerFragment,
                bundle
            )
        }

        binding.deleteCustomer.setOnClickListener {

        }

    }




}
