/*
 * Presents new announcements in a bottom sheet. When its view is created it attaches a
 * FeatureAdapter to a vertical list, asks the view model to fetch announcements, and then observes
 * the fetched flag. When the flag is true, it loads a header image and fills the list from the
 * view model's featureModel. setupViews has to run before the observer can fire, because the
 * observer uses the lateinit adapter.
 */
package com.norvofen.noja360.modules.annoucement.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.BottomSheetNewAnncouncementBinding
import com.norvofen.noja360.modules.annoucement.adapters.FeatureAdapter
import com.squareup.picasso.Picasso
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewAnnouncementBottomSheet : BottomSheetDialogFragment() {
    private val viewModel: NewAnnouncementViewModel by viewModel()
    private var binding: BottomSheetNewAnncouncementBinding? = null
    private lateinit var featureAdapter: FeatureAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The custom dialog style is set in onCreate so that it is already in place when the
        // dialog is created.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.NojaBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetNewAnncouncementBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Keep this order: observe can deliver a value that is already stored right away, and that
        // delivery would touch featureAdapter before it is assigned.
        fetchAndObserveData()
    }

    private fun setupViews() {
        featureAdapter = FeatureAdapter()
        binding?.featureRecyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = featureAdapter
        }
    }

    private fun fetchAndObserveData() {
        viewModel.getNewAnnouncements()
        viewModel.onAnnouncementsFetched.observe(viewLifecycleOwner) {
            // featureModel is lateinit and is set only before true is posted, so it is read only
            // in this branch; a false posted after an error leaves the sheet unchanged.
            if (it) {
                // The header image comes from the first feature; an empty list loads no image.
                Picasso.get().load(viewModel.featureModel.features?.firstOrNull()?.image).into(binding?.imageAnnouncement)
                // Only the last feature's nested contents fill the list; earlier entries besides
                // the image are ignored, and an empty list leaves it empty.
                viewModel.featureModel.features?.lastOrNull()?.features?.let { contents ->
                    featureAdapter.updateItems(contents)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing binding drops the reference to the inflated views; the other uses all go
        // through safe calls.
        binding = null
    }

}
