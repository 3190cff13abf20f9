/*
 * Drives the screen for composing a new invoice. Products and a customer come from the navigation
 * arguments and seed the shared InvoiceViewModel. The screen then renders totals by observing the
 * view model's live data and pushes edits (item list, customer, address) back into it.
 * onCreateView must build the binding before onViewCreated runs initializeViewModel, setupViews,
 * setupCustomer and setupProducts, in that order. Leaving through the back button or the toolbar
 * nulls the shared live data, so a later invoice starts empty.
 */
package com.norvofen.noja360.modules.invoice.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.FragmentNewInvoiceBinding
import com.norvofen.noja360.helpers.Utility
import com.norvofen.noja360.models.customers.Customer
import com.norvofen.noja360.modules.customers.SelectCustomerBottomSheet
import com.norvofen.noja360.modules.invoice.adapters.InvoiceProductAdapter
import com.norvofen.noja360.modules.invoice.ui.viewModels.InvoiceViewModel
import com.norvofen.noja360.modules.products.Product
import com.norvofen.noja360.modules.transaction.fragments.ProductSoldFragmentArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class NewInvoiceFragment : Fragment() {
    private lateinit var binding: FragmentNewInvoiceBinding

    /**
     * Supplies the initial selectedProducts and selectedCustomer; it is read only when those
     * fields are still null.
     */
    private val args: ProductSoldFragmentArgs by navArgs()

    /**
     * Mutable so that item removals can be applied in place; it stays null if the arguments
     * carried no products.
     */
    private var selectedProducts: MutableList<Product>? = null

    private val invoiceViewModel by sharedViewModel<InvoiceViewModel>()
    /**
     * Set from the arguments or from the customer picker; setupCustomer renders whatever it holds.
     */
    var selectedCustomer: Customer? = null
    private lateinit var productAdapter: InvoiceProductAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed. It clears the shared invoice so the next invoice starts empty, then leaves.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                invoiceViewModel.invoiceModelLiveData.value = null
                findNavController().popBackStack()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fields outlive the view, so when the view is recreated after returning from another
        // screen, edits made earlier win over the original arguments.
        selectedProducts = selectedProducts ?: args.selectedProducts?.toMutableList()
        selectedCustomer = selectedCustomer ?: args.selectedCustomer
        initializeViewModel()
        setupViews()
        setupCustomer()
        setupProducts()
    }

    private fun initializeViewModel() {
        // A missing customer or id is stored as an empty string rather than null.
        invoiceViewModel.invoiceModel.businessCustomerId = selectedCustomer?.id?.toString() ?: ""
        invoiceViewModel.invoiceModel.clientAddress = selectedCustomer?.address ?: ""
        invoiceViewModel.initializeItems(selectedProducts)
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed; a null value,
        // as after leaving, renders every figure as 0.
        invoiceViewModel.invoiceModelLiveData.observe(viewLifecycleOwner) { invoiceModelLiveData ->
            binding.tvSubAmount.text = Utility.formatNumber(invoiceModelLiveData?.subTotal ?: 0)
            binding.tvDiscount.text = "Discount (${invoiceViewModel.calculateDiscountPercent(invoiceModelLiveData?.discountPercent ?: 0f)}%)"
            binding.tvDiscountAmount.text = Utility.formatNumber(invoiceModelLiveData?.discountPercent ?: 0)
            binding.tvTax.text = "Tax (${invoiceViewModel.calculateTaxPercent(invoiceModelLiveData?.taxPercent ?: 0f)}%)"
            binding.tvTaxAmount.text = Utility.formatNumber(invoiceModelLiveData?.taxPercent ?: 0)
            binding.tvTotalAmount.text = Utility.formatNumber(invoiceModelLiveData?.total ?: 0)
        }
    }

    private fun setupProducts() {
        // The first callback re-seeds the view model with the adapter's current list. The second
        // removes the row at the given position from the fragment's own list, re-seeds the view
        // model and refreshes the adapter. When selectedProducts is null, the removal is skipped
        // and the adapter gets an empty list.
        productAdapter = InvoiceProductAdapter({
            invoiceViewModel.initializeItems(productAdapter.items)
        }, { position ->
            selectedProducts?.removeAt(position)
            invoiceViewModel.initializeItems(selectedProducts)
            productAdapter.updateItems(selectedProducts ?: mutableListOf())
        })
        binding.recyclerItems.adapter = productAdapter
        productAdapter.updateItems(selectedProducts ?: mutableListOf())
    }

    fun setupCustomer() {
        binding.customerName.text = selectedCustomer?.name
        // Null parts are dropped: mobile "a" with no email gives "a", both give "a b", and neither
        // gives "".
        binding.customerDetails.text = listOfNotNull(selectedCustomer?.mobile, selectedCustomer?.email).joinToString(" ")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentNewInvoiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun setupViews() {
        // Mirrors the back callback, so both exits clear the shared invoice.
        binding.toolbar.setNavigationOnClickListener {
            invoiceViewModel.invoiceModelLiveData.value = null
            findNavController().popBackStack()
        }
        binding.buttonTax.setOnClickListener {
            val action = NewInvoiceFragmentDirections.actionNewInvoiceFragmentToAddDiscountBottomSheet()
            findNavController().navigate(action)
        }
        binding.buttonSignature.setOnClickListener {

        }
        binding.buttonSend.setOnClickListener {
            val action = NewInvoiceFragmentDirections.actionNewInvoiceFragmentToSendInvoiceBottomSheet()
            findNavController().navigate(action)
        }
        binding.buttonAdd.setOnClickListener {
            // Hands the current products and customer to the product screen under these keys.
            val bundle = bundleOf(
                "current_products" to selectedProducts,
                "selected_customer" to selectedCustomer,
                "start_dest" to 1
            )
            findNavController().navigate(R.id.action_newInvoiceFragment_to_productSoldFragment, bundle)
        }
        binding.buttonChangeCustomer.setOnClickListener {
            // A pick updates the customer id and the header only; clientAddress keeps whatever was
            // set before.
            val selectCustomerBottomSheet = SelectCustomerBottomSheet {
                selectedCustomer = it
                invoiceViewModel.invoiceModel.businessCustomerId = it.id?.toString() ?: ""
                setupCustomer()
            }
            selectCustomerBottomSheet.show(childFragmentManager, "customer")
        }
        binding.tvAddAddress.setOnClickListener {
            // When showing, the container is made visible before the animation so that it can
            // play. When hiding, it is set to GONE right after the animation starts.
            if (binding.containerAddress.visibility == View.GONE) {
                binding.containerAddress.visibility = View.VISIBLE
                YoYo.with(Techniques.BounceInDown)
                    .duration(600)
                    .repeat(0)
                    .playOn(binding.containerAddress)
            } else {
                YoYo.with(Techniques.BounceInUp)
                    .duration(600)
                    .repeat(0)
                    .playOn(binding.containerAddress)
                binding.containerAddress.visibility = View.GONE
            }
        }
        binding.editAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit stores the address and republishes the same invoiceModel, which makes the
            // observer redraw the totals.
            override fun afterTextChanged(s: Editable?) {
                invoiceViewModel.invoiceModel.clientAddress = s.toString()
                invoiceViewModel.invoiceModelLiveData.value = invoiceViewModel.invoiceModel
            }

        })
    }
}
