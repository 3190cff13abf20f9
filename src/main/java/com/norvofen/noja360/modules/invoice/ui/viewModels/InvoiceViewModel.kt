/*
 * Holds the invoice screens' state and runs their API calls. Create and list calls post UIState
 * values to their own LiveData. Update and delete share connectToAPi and report back through
 * handleNetworkResponse and handleNetworkError. One mutable invoiceModel is filled by
 * initializeItems from the chosen products, then recomputed by calculateTax and calculateDiscount,
 * and each of these pushes it to invoiceModelLiveData. getInvoicesListEvent turns a fetched list
 * into rows, which can be grouped by day under headers that carry daily totals.
 */
package com.norvofen.noja360.modules.invoice.ui.viewModels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.norvofen.noja360.commons.BaseViewModel
import com.norvofen.noja360.helpers.checkError
import com.norvofen.noja360.models.BaseModel
import com.norvofen.noja360.models.UIState
import com.norvofen.noja360.modules.invoice.InvoiceData
import com.norvofen.noja360.modules.invoice.InvoiceEvent
import com.norvofen.noja360.modules.invoice.InvoiceHeaderEvent
import com.norvofen.noja360.modules.invoice.InvoiceItem
import com.norvofen.noja360.modules.invoice.InvoiceListEvent
import com.norvofen.noja360.modules.invoice.InvoiceModel
import com.norvofen.noja360.modules.invoice.InvoiceResponseData
import com.norvofen.noja360.modules.invoice.InvoicesListResponseData
import com.norvofen.noja360.modules.products.Product
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

class InvoiceViewModel(val application: Application) : BaseViewModel() {
    var selectedInvoice: InvoiceData? = null
    /**
     * Assigned only when getInvoices gets a body with invoices, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var invoicesList: List<InvoiceData>
    var invoiceModel: InvoiceModel = InvoiceModel()
    var invoiceModelLiveData = MutableLiveData<InvoiceModel>()

    var onInvoiceSaved: MutableLiveData<UIState<Boolean>> = MutableLiveData()
    var onInvoicesLoaded: MutableLiveData<UIState<Boolean>> = MutableLiveData()
    var onInvoiceDeleted: MutableLiveData<Boolean> = MutableLiveData()
    var onDownloadInvoice: MutableLiveData<Boolean> = MutableLiveData()
    var onInvoiceUpdated: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set to true by updateInvoice and to false by deleteInvoice, and read only in
     * handleNetworkError to pick which LiveData gets the failure.
     */
    private var isUpdateRequest = false

    fun createInvoice() {
        onInvoiceSaved.postValue(UIState.Loading)
        // With the safe call, a null mCompositeDisposable means the argument is never evaluated,
        // so no request is sent and Loading stays posted.
        mCompositeDisposable?.add(
            apiService.createInvoice(invoiceModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response: Response<BaseModel<InvoiceResponseData>?> ->
                        if (response.isSuccessful) {
                            // A successful response whose body, data or invoice is null posts
                            // nothing, so observers stay in Loading.
                            response.body()?.data?.invoice?.let {
                                selectedInvoice = it
                                onInvoiceSaved.postValue(UIState.Success(true))
                            }
                        } else onInvoiceSaved.postValue(UIState.Error(Throwable("Failed to save invoice, please try again.")))
                    }
                ) { error: Throwable -> onInvoiceSaved.postValue(UIState.Error(Throwable("Failed to save invoice, please try again.", error))) }
        )
    }

    fun getInvoices(businessUserId: Int? = null) {

        val invoicesObservable: Observable<Response<BaseModel<InvoicesListResponseData?>?>>

        invoicesObservable = apiService.getInvoices()

        // Only the chosen observable is subscribed, so the unfiltered one goes unused when a
        // businessUserId is given.
        val selectedObservable = if (businessUserId != null) apiService.getInvoices(businessUserId) else invoicesObservable

        onInvoicesLoaded.postValue(UIState.Loading)
        val listInvoicesDisposable: Disposable = selectedObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { response: Response<BaseModel<InvoicesListResponseData?>?> ->
                    if (response.isSuccessful) {
                        // As in createInvoice, a successful response without invoices leaves the
                        // Loading state in place.
                        response.body()?.data?.invoice?.let {
                            invoicesList = it
                            onInvoicesLoaded.postValue(UIState.Success(true))
                        }
                    } else onInvoicesLoaded.postValue(UIState.Error(Throwable("Oops getting invoices")))
                }
            ) { error: Throwable -> onInvoicesLoaded.postValue(UIState.Error(error)) }

        this.mCompositeDisposable?.add(listInvoicesDisposable)
    }


    /**
     * The flag must be set before the call so that a later error is reported on onInvoiceUpdated.
     */
    fun updateInvoice(invoiceItem: InvoiceData?) {
        isUpdateRequest = true
        connectToAPi(
            apiService.updateInvoice(invoiceItem?.id, invoiceItem)
        )
    }

    fun deleteInvoice(id: Int?) {
        isUpdateRequest = false
        connectToAPi(
            apiService.deleteInvoice(id)
        )
    }

    fun downloadInvoicePdf(invoiceId: String) {
        // The PDF body is handed to saveToDisk inside flatMap, and the file name embeds the
        // default Date string of the current time, which contains spaces and colons.
        val downloadInvoice = apiService.generateInvoicePDF(invoiceId).flatMap { body ->
            val currentDate = Calendar.getInstance().time.toString()
            val fileName = "Invoice $currentDate.pdf"
            saveToDisk(application, body, fileName, "Invoice")
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("Success: $it")
            }, {
                // Results are observed on the main thread, so value is set directly and not
                // posted.
                onDownloadInvoice.value = false
            }, {
                Timber.d("Complete")
                // Success is signalled on completion, after every emitted item has been logged.
                onDownloadInvoice.value = true
            })
        mCompositeDisposable?.add(downloadInvoice)
    }

    override fun <T> handleNetworkResponse(model: T) {
        // Models that are not a Retrofit Response are ignored.
        if (model is Response<*>) {
            // Update and delete share connectToAPi, so they are told apart by the request's
            // method; an error status counts as a failure.
            when (model.raw().request.method) {
                "PATCH" -> {
                    onInvoiceUpdated.value = model.isSuccessful
                }
                else -> {
                    onInvoiceDeleted.value = model.isSuccessful
                }
            }
        }
    }

    override fun handleNetworkError(error: Throwable) {
        // A network error is reported as a failure of the most recently started update or delete.
        if (isUpdateRequest) onInvoiceUpdated.value = false else onInvoiceDeleted.value = false
        // Only HTTP failures carry a status code, and checkError receives it along with this view
        // model.
        Timber.d("Error occured")
        if (error is HttpException) {
            val code: Int = error.code()
            checkError(this, code)
        }
    }

    /**
     * Rebuilds the line items and resets the subtotal and total but leaves taxPercent and
     * discountPercent as they were. For products priced 10 x 2 and 5 x 1, the items get ids "0"
     * and "1", and the subtotal and total become 25.
     */
    fun initializeItems(selectedProducts: MutableList<Product>?) {
        invoiceModel.subTotal = 0f
        val selectedItems = selectedProducts?.mapIndexed { position, product ->

            InvoiceItem(
                position.toString(),
                product.price,
                product.quantity,
                product.price * product.quantity,
                product.description,
                product.additionalDescription,
                productId = product.id
            )
        }
        selectedItems?.forEach {
            // Each line adds price times quantity.
            invoiceModel.subTotal = invoiceModel.subTotal.plus(it.unitPrice!!.times(it.quantity!!))
        } // calculate the subtotal of the invoice
        invoiceModel.total = invoiceModel.subTotal
        // A null product list leaves an empty item list, with a subtotal and total of 0.
        invoiceModel.items = selectedItems?.toMutableList() ?: mutableListOf()
        invoiceModelLiveData.value = invoiceModel
    }

    fun getInvoicesListEvent(invoices: MutableList<InvoiceData>?, headerEvent: Boolean = true): MutableList<InvoiceListEvent> {

        if (invoices == null || invoices.isEmpty())
            return mutableListOf()


        if (headerEvent) {

            // The caller's list is sorted in place, in ascending order and then reversed, so the
            // newest invoices come first.
            invoices.sortWith { first, second -> first.createdAt.compareTo(second.createdAt) }
            invoices.reverse()

            val eventInvoicesList: MutableList<InvoiceListEvent> = mutableListOf()
            // Add a header for each day, followed by that day's invoices
            val tracker: Calendar = Calendar.getInstance()
            tracker.time = Date(-1)
            var totalAmount = 0.0
            var headerIndex = 0

            val calender = Calendar.getInstance()

            // The first header uses the newest date, and setting tracker to it keeps the loop from
            // adding a duplicate header for the first invoice.
            val date = invoices.first().createdAt
            InvoiceHeaderEvent(date).let {
                eventInvoicesList.add(it)
                tracker.time = date // set tracker to header date
            }

            invoices.forEach { invoice ->
                // check the day the current invoice item is issued
                calender.time = invoice.createdAt

                // check if day of tracker is not the day of the invoice
                if (tracker.get(Calendar.DAY_OF_YEAR) != calender.get(Calendar.DAY_OF_YEAR) || tracker.get(Calendar.YEAR) != calender.get(Calendar.YEAR)) {
                    InvoiceHeaderEvent(invoice.createdAt).let {
                        // add header
                        eventInvoicesList.add(it)
                        // update the tracker for calculation next amount
                        tracker.time = invoice.createdAt
                    }
                }
                //  add item
                InvoiceEvent(invoice).let {
                    eventInvoicesList.add(it)
                }
            }


            // A second pass fills in the header totals. For H1, A(10), B(5), H2, C(7), reaching H2
            // writes 15 into H1 and moves headerIndex to 3, and the last item C writes 7 into H2.
            // A day whose sum is exactly 0 leaves its header total unwritten.
            eventInvoicesList.forEachIndexed { index, invoiceListEvent ->

                if (invoiceListEvent is InvoiceHeaderEvent) {
                    if (totalAmount != 0.toDouble())
                        (eventInvoicesList[headerIndex] as InvoiceHeaderEvent).total = totalAmount
                    headerIndex = index
                    totalAmount = 0.toDouble()
                } else {
                    totalAmount += (invoiceListEvent as InvoiceEvent).invoiceData.total
                    // Every header is followed by at least one invoice, so the last element is
                    // always an InvoiceEvent and the final day's total gets written here.
                    if (index == eventInvoicesList.size - 1) {
                        (eventInvoicesList[headerIndex] as InvoiceHeaderEvent).total = totalAmount
                    }
                }
            }
            return eventInvoicesList

        } else {
            // Without headers the list is not sorted, and each invoice becomes one event in the
            // given order.
            return invoices.map { invoice ->
                InvoiceEvent(invoice)
            }.toMutableList()
        }


    }

    /**
     * progress is a percentage of the subtotal, and taxPercent stores the resulting amount.
     * Progress 15 on a subtotal of 200 gives 30, so the total becomes 230 minus the current
     * discount.
     */
    fun calculateTax(progress: Int): Float {
        val tax: Float = progress / 100f * invoiceModel.subTotal
        invoiceModel.taxPercent = tax
        invoiceModel.total = invoiceModel.subTotal.plus(invoiceModel.taxPercent)
            .minus(invoiceModel.discountPercent)

        invoiceModelLiveData.value = invoiceModel
        return tax
    }

    fun calculateDiscount(progress: Int): Float {
        // Progress 10 on a subtotal of 200 gives a discount amount of 20, so the total becomes 200
        // plus the tax minus 20.
        val discount: Float = progress / 100f * invoiceModel.subTotal
        invoiceModel.discountPercent = discount
        invoiceModel.let {
            it.total = it.subTotal.plus(it.taxPercent).minus(it.discountPercent)
        }

        invoiceModelLiveData.value = invoiceModel
        return discount
    }

    fun calculateDiscountPercent(discountPercent: Float): Int {
        // This inverts calculateDiscount by turning an amount back into a percentage of the
        // subtotal. An amount of 20 on a subtotal of 200 gives 10. A zero subtotal divides a float
        // by zero, which yields Infinity or NaN, and Math.round turns that into Int.MAX_VALUE or 0.
        val percent: Int = Math.round((discountPercent / invoiceModel.subTotal) * 100)
        return percent
    }

    fun calculateTaxPercent(taxPercent: Float): Int {
        // This inverts calculateTax the same way, so a tax of 30 on 200 gives 15, and a zero
        // subtotal has the same division result.
        val percent: Int = Math.round((taxPercent / invoiceModel.subTotal) * 100)
        return percent
    }

}
