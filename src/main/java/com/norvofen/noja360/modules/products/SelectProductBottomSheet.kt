/*
 * Bottom sheet that lists products and services to pick from. onCreate builds the adapter and its
 * click handler; onCreateView attaches it, requests the products and waits on onProductLoaded to
 * hide the progress bar and fill the list. Picking a product opens ProductBottomSheet for it,
 * calls the caller's callback, then closes this sheet.
 */
package com.norvofen.noja360.modules.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.noja360.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The callback is taken through the constructor; a sheet the system recreates has none and closes
 * itself.
 */
class SelectProductBottomSheet() : BottomSheetDialogFragment() {
    /**
     * Only the secondary constructor sets this; onCreate checks it with isInitialized.
     */
    lateinit var onProductSelected: ((product: Product) -> Unit)

    constructor(onProductSelected: (product: Product) -> Unit) : this() {
        this.onProductSelected = onProductSelected
    }

    private val productViewModel: ProductViewModel by viewModel()


    lateinit var adapter: ProductsServicesAdapter
    lateinit var progressBar: ProgressBar
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dismiss does not return from onCreate, so the adapter below is still built.
        if (!::onProductSelected.isInitialized) dismiss()

        // Passing true enables click forwarding. ProductBottomSheet is shown on the parent manager
        // before this sheet dismisses itself.
        adapter = ProductsServicesAdapter(true, onProductSelected = { product ->
            val productModal = ProductBottomSheet(product, productViewModel)
            productModal.show(parentFragmentManager, "")
            onProductSelected.invoke(product)
            dismiss()

        })

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment

        val v = inflater.inflate(R.layout.fragment_select_product_bottom_sheet, container, false)
        val usersRecyclerView = v.findViewById<RecyclerView>(R.id.products_services_recycler)
        usersRecyclerView.layoutManager = LinearLayoutManager(
            v.context, LinearLayoutManager.VERTICAL, false
        )
        usersRecyclerView.adapter = adapter

        // Issued each time the view is created; the result arrives through onProductLoaded rather
        // than a return value.
        productViewModel.getProducts()
        progressBar = v.findViewById(R.id.progress_bar)

        // Only true acts here; the initial false and failures leave the progress bar showing and
        // the list unchanged.
        productViewModel.onProductLoaded.observe(viewLifecycleOwner) { onProductLoaded ->

            if (onProductLoaded) {
                progressBar.visibility = View.GONE
                // The adapter receives a mutable copy rather than the view model's list.
                adapter.updateItems(productViewModel.productList.toMutableList())

            }
        }

        return v
    }

}
