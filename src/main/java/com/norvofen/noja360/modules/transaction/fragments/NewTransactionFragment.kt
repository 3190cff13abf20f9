/*
 * Screen for recording a new sale from products and a customer passed in by navigation, with a
 * payment method, a date, a shipping fee and an optional customer discount. Every change to these
 * inputs calls calculateSubTotal, which rebuilds the running total from the chosen products, the
 * discount and the shipping fee, and stores it in the shared fields that saveTransaction later
 * reads. Customer discounts come in through the view model: fetchDiscounts asks for them, and
 * observeData fills the discount list when they arrive. Saving builds an AddTransaction, sends it
 * from an IO coroutine, and returns to the main thread to either navigate on success or show an
 * error. The view binding exists only between onCreateView and onDestroyView, which also cancels
 * the coroutine scope created in onViewCreated.
 */
package com.norvofen.noja360.modules.transaction.fragments

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.PagerSnapHelper
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.snackbar.Snackbar
import com.norvofen.noja360.BaseApplication
import com.norvofen.noja360.NojaFormAdd
import com.norvofen.noja360.NojaFormAmount
import com.norvofen.noja360.NojaFormCalendar
import com.norvofen.noja360.NojaFormSpinner
import com.norvofen.noja360.R
import com.norvofen.noja360.data.localdata.UserPreferences
import com.norvofen.noja360.databinding.FragmentNewTransactionBinding
import com.norvofen.noja360.events.RxBus
import com.norvofen.noja360.events.RxEvent
import com.norvofen.noja360.helpers.Utility
import com.norvofen.noja360.models.AddTransaction
import com.norvofen.noja360.models.TransactionItemActions
import com.norvofen.noja360.models.TransactionListenerData
import com.norvofen.noja360.models.TransactionProduct
import com.norvofen.noja360.models.customers.Customer
import com.norvofen.noja360.modules.customers.SelectCustomerBottomSheet
import com.norvofen.noja360.modules.products.NewProduct
import com.norvofen.noja360.modules.products.NewTransactionAdapter
import com.norvofen.noja360.modules.products.Product
import com.norvofen.noja360.models.discounts.Discount
import com.norvofen.noja360.modules.transaction.adapters.ActiveDiscountsAdapter
import com.norvofen.noja360.modules.transaction.adapters.TransactionProductAdapter
import com.norvofen.noja360.modules.transaction.viewModels.TransactionViewModel
import java.text.DecimalFormat
import java.text.ParseException
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewTransactionFragment : Fragment(R.layout.fragment_new_transaction),
    NojaFormSpinner.onOptionSelected, NojaFormCalendar.OnDateTimeSelected {
    lateinit var transProductCon: LinearLayout
    lateinit var progressBar: ProgressBar
    lateinit var saveBtn: Button
    lateinit var addCustomerCon: NojaFormAdd
    /**
     * Holds the chosen payment method's text; onViewCreated sets it to the first list entry, and
     * selectedOption replaces it when the user picks another.
     */
    lateinit var paymentMethod: String
    /**
     * Formatted transaction date sent with the save; it starts as today in onCreate, so it has a
     * value before the user picks a date.
     */
    lateinit var selectedDate: String
    var transact_date: NojaFormCalendar? = null
    var payment_method: NojaFormSpinner? = null
    lateinit var shippinFeeView: NojaFormAmount
    /**
     * Spinner options whose positions match the indices used by selectedOption.
     */
    var payment_methods = arrayListOf<String>()
    var selectedCustomer: Customer? = null
    /**
     * The products being sold, taken from the navigation arguments; both the subtotal and the
     * saved product list are built from this list.
     */
    private var selectedProduts: List<Product>? = null
    /**
     * Shipping amount read from its field on each recalculation, so the saved fee matches the one
     * in subtotal.
     */
    private var shippingFee = 0f
    private var _binding: FragmentNewTransactionBinding? = null
    private var source: String? = null
    /**
     * Last computed total after discount and shipping; saveTransaction sends it as is.
     */
    var subTotal = 0f
    var productList = mutableListOf<TransactionProduct>()
    lateinit var transProductAdapter: TransactionProductAdapter
    lateinit var couroutinScope: CoroutineScope

    private val args: ProductSoldFragmentArgs by navArgs()
    /**
     * Discount as an amount in the same units as product prices, kept as text and parsed with
     * toFloat wherever it is used; it goes back to "0" when the customer changes.
     */
    private var discount: String = "0"
    /**
     * The discount picked from the list; while it is null, calculateSubTotal leaves the discount
     * text unchanged.
     */
    private var appliedDiscount: Discount? = null
    private var editTextPercentFlag = true
    private val userPreferences: UserPreferences by inject()
    private lateinit var customerDiscountsAdapter: ActiveDiscountsAdapter
    /**
     * Throws IllegalStateException when read before onCreateView or after onDestroyView, because
     * _binding is null then.
     */
    private val binding get() = checkNotNull(_binding)
    /**
     * Whether the fees section is open; it only becomes true after animateLayout has created anim,
     * so the reverse branch always has an animator.
     */
    private var isExpanded = false
    private lateinit var anim: ValueAnimator
    val dec = DecimalFormat("#,##0.00")
    val transactionViewModel:TransactionViewModel by viewModel()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedDate = Utility.formatDate(Calendar.getInstance().time)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        couroutinScope.cancel()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNewTransactionBinding.inflate(inflater, container, false)
        setupViews()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbarView = view.findViewById<Toolbar>(R.id.toolbar)
        toolbarView.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        val datePicker = transact_date?.datePickerDialog?.getDatePicker()
        datePicker?.maxDate = System.currentTimeMillis()


        // A mutable copy of the selected products from the arguments.
        selectedProduts = args.selectedProducts?.toMutableList()
        selectedCustomer = args.selectedCustomer
        source = args.source
        calculateSubTotal()


        binding.amountFieldShippingFee.amountEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // An empty field counts as no shipping fee.
                calculateSubTotal()
            }

        })


        binding.tvProductCount.text = "Products (${selectedProduts?.size})"
        val productAdapter = NewTransactionAdapter()
        binding.recyclerProduct.adapter = productAdapter
        // Throws if no product list arrived in the arguments.
        productAdapter.updateItems(checkNotNull(selectedProduts))



        this.payment_method = view.findViewById(R.id.transaction_payment_method)
        // Cleared first so that re-creating the view does not add the three options a second time.
        payment_methods.clear()
        payment_methods.add("Cash")
        payment_methods.add("Transfer")
        payment_methods.add("Card")

        payment_method?.setListener(this, childFragmentManager, "Select Payment Method", payment_methods)
        // Defaults to the first option until the spinner reports a choice.
        paymentMethod = payment_methods[0]

        this.addCustomerCon = binding.addCustomerCon
        this.progressBar = binding.progressBar
        this.saveBtn = binding.btnSaveTransaction
        // Saving runs on the IO dispatcher, so the result is posted back to the main thread with
        // runOnUiThread before views are touched. This scope is cancelled when the view is
        // destroyed.
        this.couroutinScope = CoroutineScope(Dispatchers.IO)
        this.transProductAdapter = TransactionProductAdapter {
            onItemModified(it)
        }


        selectedCustomer?.let {
            addCustomerCon.titleView.text = it.name
        }

        addCustomerCon.setOnClickListener {
            // A new customer makes the old discount invalid, so the applied discount is dropped
            // and reset to zero before the total is recomputed. Then that customer's discounts are
            // requested, and observeData shows them when they load.
            SelectCustomerBottomSheet(onCustomerSelected = { selectedCustomer=it
                appliedDiscount = null
                discount = "0"
                calculateSubTotal()
                addCustomerCon.titleView.text = it.name
                fetchDiscounts()
            }).show(childFragmentManager,"customer")
        }

        transact_date = view.findViewById<NojaFormCalendar>(R.id.transaction_date)
        transact_date?.setDateTimeSelectedListenr(this)
        transact_date?.disableFutureDates()

        binding.buttonAddFees.setOnClickListener {
            // The first tap expands the section through animateLayout; the next tap plays that
            // same animator backwards, which shrinks the height to 0 but leaves the view visible.
            if (isExpanded) {
                anim.reverse()
                isExpanded = false
            } else {
                animateLayout(binding.containerFeesFields)
                isExpanded = true
            }



        }

        saveBtn.setOnClickListener {
            saveTransaction()
        }

        // Picking a discount makes it the applied one and throws if it carries none. The forEach
        // marks only the entry whose id matches the tapped one as selected, then the list is
        // refreshed and the total recomputed.
        customerDiscountsAdapter = ActiveDiscountsAdapter {customerDiscount ->
            appliedDiscount = checkNotNull(customerDiscount.discount)
            val activeDiscounts = transactionViewModel.activeDiscounts
            activeDiscounts.forEach {
                it.selected = it.id == customerDiscount.id
            }

            transactionViewModel.activeDiscounts = activeDiscounts.toMutableList()
            customerDiscountsAdapter.updateItems(transactionViewModel.activeDiscounts)
            calculateSubTotal()
            Snackbar.make(binding.recyclerDiscounts, "Discount Applied!",2000).show()

        }
        binding.recyclerDiscounts.adapter = customerDiscountsAdapter
        // Makes the discount list settle on one card at a time.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.recyclerDiscounts)

        observeData()

    }

    private fun observeData() {
        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed. A false
        // value is ignored; a true one shows the count and list, or hides both when the list is
        // null or empty.
        transactionViewModel.onActiveDiscounts.observe(viewLifecycleOwner){loaded->
            if(loaded){
                transactionViewModel.activeDiscounts.let {
                    if(!it.isNullOrEmpty()){
                        binding.tvDiscountsCount.text = "Discount Found (${it.size})"
                        binding.tvDiscountsCount.visibility = View.VISIBLE
                        binding.recyclerDiscounts.visibility = View.VISIBLE
                        customerDiscountsAdapter.updateItems(transactionViewModel.activeDiscounts)
                    }else{
                        binding.tvDiscountsCount.visibility = View.GONE
                        binding.recyclerDiscounts.visibility = View.GONE
                    }
                }
            }
        }
    }

    fun fetchDiscounts(){
        // The customer id may be null if no customer has been chosen yet; the result arrives
        // through onActiveDiscounts, not as a return value.
        transactionViewModel.getDiscounts(selectedCustomer?.id)
    }

    @Throws(ParseException::class)
    private fun clearExtraFees() {
        binding.amountFieldShippingFee.setAmount("")
        calculateSubTotal()
    }

    private fun setupViews() {

    }


    /**
     * ADD and SUBTRACT both carry the item's new state, so each simply replaces the entry with the
     * same product id. REMOVE deletes the first entry with that id, refreshes the adapter, hides
     * the product container when nothing is left, and recomputes the total.
     */
    private fun onItemModified(
        action: TransactionListenerData
    ) {

        when (action.action) {
            TransactionItemActions.ADD -> {
                replaceItemInList(action.transactionProduct)

            }
            TransactionItemActions.SUBTRACT -> {
                replaceItemInList(action.transactionProduct)
            }
            TransactionItemActions.REMOVE -> {
                for (i in productList.indices) {
                    // Removing inside an index loop works here only because the loop stops right
                    // after the removal.
                    if (productList[i].product.id == action.transactionProduct.product.id) {
                        productList.removeAt(i)
                        break
                    }
                }
                transProductAdapter.updateItems(productList)
                if (productList.isEmpty()) {
                    transProductCon.visibility = View.GONE
                }
                calculateSubTotal()
            }
        }
    }

    /**
     * Overwrites the first entry whose product id matches; if none matches, the list is unchanged
     * but the total is still recomputed.
     */
    private fun replaceItemInList(
        product: TransactionProduct
    ) {
        for (i in productList.indices) {
            if (productList[i].product.id == product.product.id) {
                productList[i] = product
                break
            }
        }
        calculateSubTotal()
    }

    private fun calculateSubTotal() {
        var total = 0f
        // Product total is the sum of quantity × price, e.g. 2 × 1500 + 1 × 800 = 3800.
        selectedProduts?.forEach {
            total += it.quantity * it.price
        }
        // A percentage discount takes its share of the products' total; a fixed one is naira.
        appliedDiscount?.let { discount = (if (it.type == "percentage") it.amount / 100f * total else it.amount.toFloat()).toString() }
        shippingFee = binding.amountFieldShippingFee.amountNumber
       // Subtotal is the product total minus the discount amount plus shipping, floored at
       // zero. For example, 2 items at 1500 plus 1 at 800 give 3800; a discount of 500 and
       // shipping of 200 give 3500. A discount larger than the total plus shipping yields 0, never
       // a negative amount.
       val benson = total - (discount.toFloat()) + shippingFee
        subTotal = if(benson>0) benson else 0f
        showTotalViews()
    }

    private fun calculatePercentage(discount: Float):Float{
        var total = 0f
        selectedProduts?.forEach {
            total += it.quantity * it.price
        }
        if(discount>total){
            return 0f
        }else{
            return discount/total*100
        }
    }

    private fun showTotalViews() {

    }


    /**
     * Stops at validate when no customer is chosen, then converts each product to a NewProduct
     * whose last value is its line total, e.g. quantity 2 at price 1500 gives 3000.
     */
    private fun saveTransaction() {
        if (!this.validate()) {
            return
        }
        val idList = ArrayList<Int>()
        selectedProduts?.forEach {
            idList.add(it.id)
        }
        val newProductList = selectedProduts?.map {
            NewProduct(
                it.name,
                it.price,
                it.description,
                it.type,
                it.imageUrl,
                it.id,
                it.quantity,
                it.quantity * it.price
            )
        }?.toMutableList()


        val timoleon = BaseApplication.sessionManager.user.id
        // validate has already rejected a missing customer; this still throws if the customer has
        // no id.
        val customerId = checkNotNull(checkNotNull(selectedCustomer).id)
        val transaction =
            AddTransaction(
                timoleon, customerId,
                customerId,
                paymentMethod, subTotal, discount.toFloat(),
                shippingFee, selectedDate, newProductList
            )

        // The save button stays hidden while the request runs, so it cannot be pressed again; it
        // only comes back on failure.
        progressBar.visibility = View.VISIBLE
        saveBtn.visibility = View.GONE
        couroutinScope.launch {
            val response = transactionViewModel.addTransaction(transaction)
            activity?.runOnUiThread {
                // The view may have been destroyed while the request ran, and touching views then
                // would throw through the binding getter.
                if (_binding == null) return@runOnUiThread
                progressBar.visibility = View.GONE
                if (response.isSuccessful) {
                    // Before navigating, it marks transactions and statistics as needing a fresh
                    // fetch and announces the new transaction on RxBus.
                    userPreferences.shouldFetchTransactions = true
                    userPreferences.shouldFetchStatistics = true
                    RxBus.publish(RxEvent.TransactionCreated(true))
                    val action =
                        NewTransactionFragmentDirections.actionNewTransactionFragmentToTransactionSavedBottomSheet(source ?: "")
                    findNavController().navigate(action)
                } else {
                    saveBtn.visibility = View.VISIBLE
                    val errorDialog = SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                    errorDialog.setTitleText("Error")
                    errorDialog.setContentText("An error occured, please try again later")
                    errorDialog.setConfirmClickListener {
                        errorDialog.dismiss()
                    }
                    errorDialog.show()
                }
            }

        }
    }

    private fun validate(): Boolean {
        if (selectedCustomer == null) {
            val dialog = SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
            dialog.setTitleText("Required")
            dialog.setContentText("Select a customer to proceed")
            dialog.setConfirmText("ok")
            dialog.show()
            return false
        }
        return true
    }

    override fun dateSelected(year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance()
        // Only year, month and day are set, so the time of day stays at the current time.
        calendar.set(year, month, day)
        selectedDate = Utility.formatDate(calendar.time)
        // Calendar months count from zero, so the label adds one; e.g. day 5, month 0 displays as
        // "5-1-" followed by the year.
        transact_date!!.tvTitle.text = "$day-${month + 1}-$year"
    }

    override fun timeSelected(h: Int, m: Int, ampm: Int) {
    }

    override fun selectedOption(fieldId: Int, position: Int) {
        // The position indexes payment_methods directly; fieldId is not used.
        paymentMethod = payment_methods[position]
    }

    private fun animateLayout(view: View) {
        view.measure(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Starting from height 0 and then showing the view makes it grow from nothing rather than
        // appear at full size.
        view.layoutParams.height = 0
        view.visibility = View.VISIBLE

        // A new animator is made on each expand and kept in anim so the fee toggle can reverse it.
        anim = ValueAnimator.ofInt(view.measuredHeight, 200)

        anim.interpolator = AccelerateInterpolator()
        anim.duration = 300L
        anim.addUpdateListener { animation ->
            val layoutParams = view.layoutParams
            // The height comes from the fraction rather than the animated value, so it runs from 0
            // to 200 whatever measuredHeight was; e.g. a fraction of 0.5 sets 100. Playing it in
            // reverse returns it to 0.
            layoutParams.height = (200 * animation.animatedFraction).toInt()
            view.layoutParams = layoutParams
        }
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator?) {
                view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            override fun onAnimationEnd(p0: Animator?) {
            }

            override fun onAnimationCancel(p0: Animator?) {
            }

            override fun onAnimationStart(p0: Animator?) {
            }
        })

        anim.start()
    }
}
