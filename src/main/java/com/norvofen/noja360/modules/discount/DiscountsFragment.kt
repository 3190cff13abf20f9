/*
 * Shows discounts filtered by status. Each of the three filter buttons sets status, highlights
 * itself and calls loadDiscounts. That call clears the adapter, shows the progress bar and asks
 * DiscountViewModel for that status. The observer on onDiscountsLoaded then hides the bar and
 * either fills the adapter, shows the empty notice or shows a toast on ERROR. Because LiveData
 * replays its latest value, a recreated view gets the last state as soon as setObserver runs.
 */
package com.norvofen.noja360.modules.discount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.FragmentDiscountsBinding
import com.norvofen.noja360.models.ApiCallState
import com.norvofen.noja360.modules.discount.adapters.DiscountListAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class DiscountsFragment : Fragment() {
    lateinit var binding: FragmentDiscountsBinding
    var adapter = DiscountListAdapter()
    val discountViewModel: DiscountViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Sent unchanged to getDiscounts. It starts as "active" and only the three filter buttons
     * change it, to "used", "active" or "expired".
     */
    var status = "active"
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDiscountsBinding.inflate(inflater, container, false)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // Each filter button highlights itself and clears the other two backgrounds with resource
        // 0, so exactly one looks selected.
        binding.btnUsed.setOnClickListener {
            binding.btnUsed.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.active_filter_bg)
            status = "used"
            binding.btnActive.setBackgroundResource(0)
            binding.btnExpired.setBackgroundResource(0)
            loadDiscounts()
        }
        binding.btnActive.setOnClickListener {
            binding.btnActive.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.active_filter_bg)
            status = "active"
            binding.btnUsed.setBackgroundResource(0)
            binding.btnExpired.setBackgroundResource(0)
            loadDiscounts()
        }
        binding.btnExpired.setOnClickListener {
            binding.btnExpired.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.active_filter_bg)
            status = "expired"
            binding.btnUsed.setBackgroundResource(0)
            binding.btnActive.setBackgroundResource(0)
            loadDiscounts()
        }
        binding.recyclerDiscount.layoutManager = LinearLayoutManager(context)
        binding.recyclerDiscount.setHasFixedSize(true)
        binding.recyclerDiscount.adapter = adapter
        setObserver()
        loadDiscounts()
        return binding.root
    }

    private fun loadDiscounts() {
        binding.progressBar.visibility = View.VISIBLE
        // Cleared first so rows from the previous filter are not shown while the new request runs.
        adapter.updateItems(mutableListOf())
        discountViewModel.getDiscounts(status)

    }

    /**
     * Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and a new
     * one is added on each onCreateView.
     */
    fun setObserver() {
        discountViewModel.onDiscountsLoaded.observe(viewLifecycleOwner) {
            when (it) {
                ApiCallState.LOADED -> {
                    binding.progressBar.visibility = View.GONE
                    // When the list is empty the adapter stays as loadDiscounts left it, so only
                    // the notice is visible.
                    if (discountViewModel.discountList.isEmpty()) binding.emptyListInfo.visibility =
                        View.VISIBLE
                    else {
                        binding.emptyListInfo.visibility = View.GONE
                        // Passes the view model's list itself; a later load replaces that list
                        // rather than mutating it.
                        adapter.updateItems(discountViewModel.discountList)
                    }
                }

                ApiCallState.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

                // The adapter stays empty after an error because loadDiscounts cleared it before
                // the request.
                ApiCallState.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    Toast.makeText(
                        context,
                        "There was an error loading discounts, try again later",
                        Toast.LENGTH_LONG
                    ).show()
                }

                else -> {}
            }
        }
    }

}
