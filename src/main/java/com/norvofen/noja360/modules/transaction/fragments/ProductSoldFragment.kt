/*
 * Lets the user pick products from a searchable, refreshable list and sends the selection to one
 * of two screens. The start_dest argument read in onCreate picks the target: 0 opens the new
 * transaction, and 1 opens the new invoice with already-present products merged in.
 * ProductViewModel loads products and signals through onProductLoaded, which fills the adapter.
 * The adapter's selection callback keeps selectedItems and the continue button in step. The
 * binding is usable only between onCreateView and onDestroyView.
 */
package com.norvofen.noja360.modules.transaction.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.norvofen.noja360.NewProductDialogFragment
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.ProductSoldFragmentBinding
import com.norvofen.noja360.models.customers.Customer
import com.norvofen.noja360.modules.products.Product
import com.norvofen.noja360.modules.products.ProductSoldAdapter
import com.norvofen.noja360.modules.products.ProductViewModel
import com.norvofen.noja360.modules.transaction.viewModels.ProductSoldViewModel
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ProductSoldFragment : Fragment(R.layout.product_sold_fragment) {
  /**
   * LazyThreadSafetyMode.NONE skips locking; it is only read from lifecycle and listener callbacks
   * here.
   */
  private val productViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<ProductViewModel>() }
  private var _binding: ProductSoldFragmentBinding? = null

  /**
   * Null when there are no arguments, and 0 when the bundle lacks "start_dest"; any value other
   * than 0 or 1 makes the continue button do nothing.
   */
  private var argument: Int? = null

  /**
   * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
   */
  val binding: ProductSoldFragmentBinding
    get() = _binding!!

  private lateinit var viewModel: ProductSoldViewModel
  private var selectedItems: List<Product>? = null
  private var selectedCustomer: Customer? = null
  private var source: String? = null
  private var currentItems: List<Product>? = null

  private lateinit var adapter: ProductSoldAdapter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // init viewmodel to be shared
    viewModel = ViewModelProvider(requireActivity()).get(ProductSoldViewModel::class.java)

    argument = arguments?.getInt("start_dest")
    source = arguments?.getString("source")
    selectedCustomer = arguments?.getSerializable("selected_customer") as Customer?
    currentItems = arguments?.getSerializable("current_products") as MutableList<Product>?
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the view binding so the fragment keeps no views after its view is destroyed.
    _binding = null
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    _binding = ProductSoldFragmentBinding.inflate(inflater, container, false)

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.banner.bannerTitle.text = getString(R.string.banner_product_select)
    binding.banner.bannerCaption.text = getString(R.string.banner_product_select_caption)

    binding.btnClose.setOnClickListener { findNavController().popBackStack() }

    binding.addProduct.setOnClickListener {
      NewProductDialogFragment(productViewModel).show(childFragmentManager, "")
    }

    // The callback receives the adapter's items and keeps only the selected ones; three selected
    // shows "Continue (3)". INVISIBLE hides the button but keeps its layout space.
    adapter =
      ProductSoldAdapter { items ->
        selectedItems = items.filter { it.isSelected }
        selectedItems?.let {
          if (it.isNotEmpty()) {
            binding.btnContinue.visibility = View.VISIBLE
            binding.btnContinue.text = "Continue (${it.size})"
          } else {
            binding.btnContinue.visibility = View.INVISIBLE
          }
        }
      }

    binding.btnContinue.setOnClickListener {
      if (argument == 0) {
        val directions =
          ProductSoldFragmentDirections.actionProductSoldFragmentToNewTransactionFragment2(
            selectedItems?.toTypedArray(),
            selectedCustomer,
            source,
          )
        findNavController().navigate(directions)
      } else if (argument == 1) {
        // Relies on selectedItems having been set by the adapter callback. Selected products come
        // first, then current ones not already present by equality; selected [A, B] with current
        // [B, C] gives [A, B, C].
        val tempProducts = ArrayList<Product>().apply { addAll(selectedItems!!.toMutableList()) }

        currentItems?.forEach { item ->
          if (!tempProducts.contains(item)) {
            tempProducts.add(item)
          }
        }

        val directions =
          ProductSoldFragmentDirections.actionProductSoldFragmentToNewInvoiceFragment(
            tempProducts.toTypedArray(),
            selectedCustomer,
          )
        findNavController().navigate(directions)
      }
    }

    binding.productRecycler.adapter = adapter

    // Reloads through the view model; the observer in fetchProducts stops the refresh indicator
    // when the load reports back.
    binding.swipeRefresh.setOnRefreshListener { productViewModel.getProducts() }

    fetchProducts()

    binding.searchBar.setOnQueryTextListener(
      object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
          // Returning false leaves SearchView's own submit handling in place.
          adapter.filter(query)
          return false
        }

        override fun onQueryTextChange(newText: String?): Boolean {
          adapter.filter(newText)
          return false
        }
      }
    )
  }

  private fun showLoading(show: Boolean = true) {
    if (show) {
      binding.loading.progressBar.visibility = View.VISIBLE
    } else {
      binding.loading.progressBar.visibility = View.GONE
    }
  }

  private fun fetchProducts() {
    showLoading()
    productViewModel.getProducts()
    // Bound to viewLifecycleOwner, so the observer is removed with the view. A value the LiveData
    // already holds may be delivered again to a new view.
    productViewModel.onProductLoaded.observe(viewLifecycleOwner) { loaded ->
      binding.swipeRefresh.isRefreshing = false
      showLoading(false)

      if (loaded) {
        for (product in productViewModel.productList) {
          // Changes the view model's own product objects, so a zero quantity becomes 1 wherever
          // they are shared.
          if (product.quantity == 0) product.quantity = 1
        }
        // Passes a copy of the list, so adapter changes to the list itself do not reach
        // productList.
        adapter.updateItems(productViewModel.productList.toMutableList())
      }
    }
  }
}
