/*
 * Bottom sheet that asks the user to confirm sending a discount to a customer, using the customer
 * and CreateDiscountParams read from its arguments. Tapping send hides the button, shows a spinner
 * and asks DiscountViewModel to create the discount. The observer on discountCreatedState then
 * either opens CustomerDiscounts for the same customer and closes the sheet, or brings the button
 * back and shows an error dialog.
 */
package com.norvofen.noja360.modules.discount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.findNavController
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.FragmentConfirmCreateDiscountSheetBinding
import com.norvofen.noja360.models.UIState
import com.norvofen.noja360.models.customers.Customer
import com.norvofen.noja360.models.discounts.CreateDiscountParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConfirmCreateDiscountSheet : BottomSheetDialogFragment() {

    /**
     * Koin provides this view model, scoped to this fragment, so discountCreatedState is observed
     * on the same instance that createDiscount calls.
     */
    private val discountViewModel: DiscountViewModel by viewModel()
    lateinit var binding: FragmentConfirmCreateDiscountSheetBinding
    var discountParams: CreateDiscountParams? = null
    lateinit var couroutineScope: CoroutineScope
    var customer: Customer? = null

    /**
     * Resolved on first use, which is the Success branch, against the activity's nav host; it
     * stays null if the fragment has no activity at that moment, and then navigation is skipped
     * silently.
     */
    val actNavCon: NavController? by lazy {
        activity?.findNavController(R.id.fragment_main)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keys must match the bundle the caller builds; a missing key yields null, while a value
        // of another type makes the cast throw.
        customer = this.arguments?.get("customer") as Customer?
        discountParams = this.arguments?.get("discountParams") as CreateDiscountParams?

        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.NojaBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentConfirmCreateDiscountSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed and
        // adds it again for each new view.
        registerObservers()

        // For example, type "percentage" with amount 10 shows "10%", while any other type with
        // amount 500 shows "₦500".
        val isPercentage = discountParams?.type == "percentage"
        val discountTypeIndicator = if (isPercentage) "%" else ""
        val currencySymbol = if (isPercentage) "" else "₦"

        binding.descriptionTv.text = "Are you sure you want to send a discount to ${customer?.name}?"
        binding.discountAmountTv.text = "${currencySymbol}${discountParams?.amount}${discountTypeIndicator}"

        binding.btnSendDiscount.setOnClickListener { createDiscount() }

        couroutineScope = CoroutineScope(Dispatchers.IO)

    }

    private fun registerObservers() {
        discountViewModel.discountCreatedState.observe(viewLifecycleOwner) { state ->

            if (state is UIState.Loading){

            } else if (state is UIState.Success){
                // customer needs to be non-null here because CustomerDiscounts casts the
                // "customer" argument to a non-null Customer.
                actNavCon?.navigate(R.id.action_confirmCreateDiscountSheet_to_customerDiscounts, bundleOf("customer" to customer))
                dismiss()
            } else if (state is UIState.Error){
                // Undoes what createDiscount set, so the user can tap send again after closing the
                // dialog.
                binding.progressBar.progressBar.isVisible = false
                binding.btnSendDiscount.isVisible = true

                val sweetError = SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                sweetError.setTitleText("Error")
                sweetError.setContentText("Oops there was an error processing your request, please try again later")
                sweetError.setConfirmClickListener {
                    sweetError.dismiss()
                }
                sweetError.show()
            }

        }
    }

    /**
     * discountParams must be non-null or the !! throws. Hiding the button blocks a second tap
     * while the request runs; only the Error branch shows it again, since Success closes the
     * sheet.
     */
    private fun createDiscount(){
        binding.btnSendDiscount.isVisible = false
        binding.progressBar.progressBar.isVisible = true
        discountViewModel.createDiscount(discountParams!!)
    }

}
