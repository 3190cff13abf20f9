/*
 * Shows business industries in a two-column grid, records the industry the user taps, and on
 * Continue stores its ID and moves to the employees screen. onViewCreated asks the shared view
 * model for the list, then wires the views and adapter, then observes onIndustriesLoaded. When
 * that emits true, the adapter is refilled from the view model's businessIndustries, and a
 * one-time layout listener restores a saved industry. businessIndustryId is shared by the adapter
 * callback, the restore step and the Continue button.
 */
package com.norvofen.noja360.modules.business_information.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.vvalidator.util.hide
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.FragmentIndustryBinding
import com.norvofen.noja360.modules.business_information.adapter.BusinessIndustryAdapter
import com.norvofen.noja360.modules.business_information.view_models.BusinessInformationViewModel

class BusinessIndustriesListFragment : Fragment(R.layout.fragment_industry) {
    private var _binding: FragmentIndustryBinding? = null
    /**
     * Valid only after onCreateView has set _binding; reading it earlier throws.
     */
    private val binding get() = _binding!!

    /**
     * Created in setupViews, which must run before the observer uses it.
     */
    lateinit var businessIndustryAdapter: BusinessIndustryAdapter

    lateinit var businessInformationViewModel: BusinessInformationViewModel
    /**
     * -1 means nothing is chosen yet, and Continue stays disabled while it is.
     */
    var businessIndustryId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Same activity-scoped instance the employees screen gets, so request params built here
        // reach the later screens.
        businessInformationViewModel = ViewModelProvider(requireActivity())[BusinessInformationViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        
        _binding = FragmentIndustryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        fetchData()

        setupViews()

        setupObservers()
    }


    private fun setupViews() {
        binding.tvBack.setOnClickListener {
            it.findNavController().popBackStack()
        }
        binding.buttonContinue.setOnClickListener {
            // Copies the held ID into the shared request params before navigating.
            businessInformationViewModel.businessRequestParams.businessIndustryId =
                businessIndustryId

            it.findNavController().navigate(
                BusinessIndustriesListFragmentDirections.actionIndustryFragmentToEmployersFragment()
            )
        }
        // Two columns, vertical scrolling, not reversed.
        val gridLayoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)

        businessIndustryAdapter = BusinessIndustryAdapter {

            // The callback gets the tapped item and keeps its id.
            businessIndustryId = it.id

            activateContinueButton()

        }
        binding.recyclerIndustries.layoutManager = gridLayoutManager
        binding.recyclerIndustries.adapter = businessIndustryAdapter
    }

    private fun fetchData() {
        businessInformationViewModel.getBusinessIndustries()
    }

    private fun setupObservers() {
        // Tied to viewLifecycleOwner, so updates stop once this view is destroyed.
        businessInformationViewModel.onIndustriesLoaded.observe(viewLifecycleOwner) {

            // A false value leaves the progress bar showing and the list untouched.
            if (it) {
                binding.progressBar.hide()
                // Clearing first means a second load replaces the items instead of adding to them.
                businessIndustryAdapter.deleteAllItems()
                businessIndustryAdapter.updateItems(businessInformationViewModel.businessIndustries)

                // Preselect the saved industry once the list has been laid out
                binding.recyclerIndustries.viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // A saved ID replaces whatever was held. For example, a held 5 and a
                            // saved 3 give 3.
                            businessInformationViewModel.businessInfo.industryId?.let {
                                businessIndustryId = it

                                // Runs after layout so the rows exist to be marked.
                                businessIndustryAdapter.selectIndustry(businessIndustryId)
                            }
                            // Without a saved or earlier tapped industry, Continue waits for a tap.
                            if (businessIndustryId != -1) activateContinueButton()
                            // Removing the listener inside its own callback makes the restore run
                            // once per load; left in place, every relayout would reselect the
                            // saved industry over the user's tap.
                            binding.recyclerIndustries.viewTreeObserver.removeOnGlobalLayoutListener(
                                this
                            )
                        }
                    }
                )


            }
        }
    }


    /**
     * The activated state is what state-list drawables can use to style the button.
     */
    private fun activateContinueButton() {
        binding.buttonContinue.isEnabled = true
        binding.buttonContinue.isActivated = true
    }
}
