/*
 * Shows a vertical list of products from ProductViewModel, either every product or only those for
 * an employee passed in the arguments. onCreate reads the arguments and builds the adapter, whose
 * click callback either hands the clicked key back to the previous back-stack entry or opens a
 * bottom sheet. onCreateView wires the views and starts the first load. Each load result reaches
 * the onProductLoaded observer, which stops the refresh spinner and, on success, sets the empty
 * view and search bar before giving the adapter a copy of productList. The add button opens a
 * dialog that shares the same view model.
 */
package com.norvofen.noja360.modules.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norvofen.noja360.NewProductDialogFragment
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.FragmentProductListBinding
import com.norvofen.noja360.models.userprofile.EmployeeData
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductListFragment : Fragment() {
    /**
     * Set from the "start_dest" argument; only "select_product_dest" puts item clicks into
     * pick-and-return mode.
     */
    private var startDestination: String? = null
    private var _binding: FragmentProductListBinding? = null
    private val productViewModel: ProductViewModel by viewModel()
    /**
     * Set from "args_adapter", which newInstance writes; true hides the toolbar.
     */
    private var isPagerFragment = false
    /**
     * When non-null, getProducts loads only this employee's products by id.
     */
    private var employee: EmployeeData? = null
    lateinit var adapter: ProductsServicesAdapter
    lateinit var progressBar: ProgressBar
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    /**
     * Valid only between onCreateView and onDestroyView; reading it at any other time throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey("args_adapter")) {
                isPagerFragment = it.getBoolean("args_adapter")
            }
        }

        // The lambda reads startDestination when an item is clicked, so it sees the value assigned
        // in the arguments block below, even though that block runs after the adapter is built.
        adapter = ProductsServicesAdapter(true) { key ->
            if (startDestination == "select_product_dest") {
                // The key is stored under "selected_product" in the previous entry's
                // savedStateHandle, so the screen that opened this list can read it once
                // popBackStack returns there.
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "selected_product",
                    key
                )
                findNavController().popBackStack()
            } else {
                ProductBottomSheet(key, productViewModel).show(parentFragmentManager, "")
            }
        }

        arguments?.let {
            val bundle = it
            // A missing key leaves employee null, so loads fall back to all products.
            if (bundle.containsKey("employee")) {
                employee = bundle["employee"] as EmployeeData?
            }
            if (bundle.containsKey("start_dest")) {
                startDestination = bundle["start_dest"] as String?
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view tree go while the fragment stays alive; binding
        // throws until onCreateView runs again.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProductListBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // Both stay hidden until the first load result decides their visibility.
        binding.emptyView.visibility = View.GONE
        binding.searchBar.visibility = View.GONE

        if (isPagerFragment) {
            root.findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
        }

        val recyclerView = root.findViewById<RecyclerView>(R.id.products_services_recycler)
        val layoutManager = LinearLayoutManager(root.context, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        root.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        progressBar = root.findViewById(R.id.progress_bar)
        swipeRefreshLayout = root.findViewById(R.id.swipe_refresh_con)
        binding.addProductBtn.setOnClickListener {
            // The dialog goes on childFragmentManager and receives this fragment's
            // productViewModel, so both work on the same view model instance.
            NewProductDialogFragment(productViewModel).show(childFragmentManager, "")
        }
        // This call must come after progressBar and swipeRefreshLayout are assigned, because the
        // observer it registers uses both lateinit fields.
        initializeViewModel()

        swipeRefreshLayout.setOnRefreshListener { getProducts() }
        return root
    }

    private fun initializeViewModel() {

        // The observer is bound to viewLifecycleOwner, so it stops with the view, and a recreated
        // view registers a new one along with a fresh load.
        getProducts()

        productViewModel.onProductLoaded.observe(viewLifecycleOwner) { t ->
            swipeRefreshLayout.isRefreshing = false
            if (t) {
                progressBar.visibility = View.GONE

                if (productViewModel.productList.isEmpty()) {
                    binding.emptyView.visibility = View.VISIBLE
                    binding.searchBar.visibility = View.GONE
                } else {

                    binding.emptyView.visibility = View.GONE
                    // The search bar appears only when there are more than ten items: 10 products
                    // hide it and 11 show it.
                    if (productViewModel.productList.size > 10) {
                        binding.searchBar.visibility = View.VISIBLE
                    } else {
                        binding.searchBar.visibility = View.GONE
                    }
                }
                adapter.updateItems(productViewModel.productList.toMutableList())
            }
        }
    }

    private fun getProducts() {
        // Chooses the employee-scoped load only when an employee argument was given.
        if (employee != null)
            productViewModel.getProducts(employee?.id)
        else
            productViewModel.getProducts()
    }

    companion object {

        /**
         * Sets only "args_adapter", so this instance lists all products, and clicks open the
         * bottom sheet.
         */
        fun newInstance(isPagerFragment: Boolean): ProductListFragment {
            val productFragment = ProductListFragment()
            val bundle = Bundle()
            bundle.putBoolean("args_adapter", isPagerFragment)
            productFragment.arguments = bundle
            return productFragment
        }
    }
}
