/*
 * Shows surveys in a list and reloads them from the view model on first display, on
 * pull-to-refresh, and whenever the event bus reports a survey added, modified or deleted. Each
 * apiResponse change calls processResponse. renderDataState and renderErrorState read binding and
 * swipeRefreshLayout, so they rely on onCreateView having assigned both.
 */
package com.norvofen.noja360.modules.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.norvofen.noja360.R
import com.norvofen.noja360.commons.BaseFragment
import com.norvofen.noja360.commons.BaseViewModel
import com.norvofen.noja360.databinding.FragmentSurveyBinding
import com.norvofen.noja360.events.RxBus
import com.norvofen.noja360.events.RxEvent
import com.norvofen.noja360.models.SurveyModel
import com.norvofen.noja360.modules.survey.adapters.SurveyListAdapter

import io.reactivex.disposables.Disposable

import org.koin.androidx.viewmodel.ext.android.viewModel

class SurveyListFragment : BaseFragment() {

    private var _binding: FragmentSurveyBinding? = null

    /**
     * Non-null accessor for _binding; it throws NullPointerException if read before onCreateView
     * assigns it.
     */
    val binding get() = _binding!!

    lateinit var surveyModifiedDisposable: Disposable
    lateinit var surveyDeletedDisposable: Disposable
    lateinit var surveyAddedisposable: Disposable

    val surveyViewModel: SurveyViewModel by viewModel()

    lateinit var swipeRefreshLayout: SwipeRefreshLayout


    /**
     * Created once per fragment instance, so the same adapter is reattached to each new
     * RecyclerView when the view is recreated.
     */
    var adapter = SurveyListAdapter()
    lateinit var emptyPage: LinearLayout
    var recyclerView: RecyclerView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSurveyBinding.inflate(inflater, container, false)
        val root = binding.root

        recyclerView = root.findViewById(R.id.recycler_view)

        // progressBar belongs to BaseFragment; it stays visible until a data or error response
        // hides it.
        progressBar = root.findViewById(R.id.progress_bar)
        progressBar?.visibility=View.VISIBLE

        val feedbackLayout = root.findViewById<ConstraintLayout>(R.id.create_survey_feedback)

        val fragmentsManager = childFragmentManager
        // A new sheet is built for each view, tied to this fragment's child fragment manager.
        val add = SurveyBottomSheet(fragmentsManager)
        feedbackLayout?.setOnClickListener {
            // The isAdded check keeps repeated taps from showing the sheet a second time while it
            // is already attached.
            if (!add.isAdded) add.showNow(childFragmentManager, "Survey")
        }


        recyclerView!!.layoutManager = LinearLayoutManager(context)
        recyclerView!!.adapter = adapter

        // Subscriptions from an earlier view are disposed before subscribing again.
        if (::surveyModifiedDisposable.isInitialized) surveyModifiedDisposable.dispose()
        if (::surveyDeletedDisposable.isInitialized) surveyDeletedDisposable.dispose()
        if (::surveyAddedisposable.isInitialized) surveyAddedisposable.dispose()
        surveyModifiedDisposable = RxBus.listen(RxEvent.SurveyModifiedEvent::class.java).subscribe {
            surveyViewModel.fetchSurveys()
        }
        surveyDeletedDisposable = RxBus.listen(RxEvent.SurveyDeletedEvent::class.java).subscribe {
            // The deleted survey is removed from the view model's list first, then the full list
            // is fetched again.
            surveyViewModel.removeSurveyFromList(it.survey)
            surveyViewModel.fetchSurveys()
        }
        surveyAddedisposable = RxBus.listen(RxEvent.SurveyAddedEvent::class.java).subscribe {
            surveyViewModel.fetchSurveys()
        }

        swipeRefreshLayout = root.findViewById(R.id.swipe_refresh_con)
        // swipeRefreshLayout is assigned before this call, so it is set by the time any observed
        // response is rendered.
        initViewModel()
        swipeRefreshLayout.setOnRefreshListener {
            surveyViewModel.fetchSurveys()
        }

        return root
    }

    fun initViewModel() {
        surveyViewModel.fetchSurveys()

        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so a
        // recreated view does not add a second observer.
        surveyViewModel.apiResponse.observe(viewLifecycleOwner) {
            processResponse()
        }

    }

    override fun getViewModel(): BaseViewModel {
        return surveyViewModel
    }

    override fun renderDataState() {
        binding.progressBar.visibility = View.INVISIBLE
        swipeRefreshLayout.isRefreshing = false

        // A null apiData, or null data or surveys inside it, leaves the adapter's current items
        // unchanged.
        val surveyModel = surveyViewModel.response.apiData as SurveyModel?

        surveyModel?.data?.let { it ->
            it.surveys?.toMutableList()?.let {
                // Both branches pass the list on, so an empty result also replaces the adapter's
                // items.
                if (it.isEmpty()) {
                   adapter.updateItems(it)
                } else {
                    adapter.updateItems(it)
                }
            }
        }

    }

    override fun renderErrorState() {
        // On error only the loading indicators stop; the list keeps whatever it last showed.
        swipeRefreshLayout.isRefreshing = false
        binding.progressBar.visibility = View.INVISIBLE
    }

    /**
     * The bus subscriptions are made in onCreateView, which first disposes those of the previous
     * view; the latest ones are disposed here.
     */
    override fun onDestroy() {
        super.onDestroy()
        surveyModifiedDisposable.dispose()
        surveyDeletedDisposable.dispose()
        surveyAddedisposable.dispose()
    }
}
