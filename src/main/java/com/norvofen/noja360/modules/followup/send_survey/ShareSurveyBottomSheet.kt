/*
 * Shows a bottom sheet that lists surveys and shares the chosen one with a single customer.
 * onCreateView builds the list and its adapter, then initViewModel fetches surveys and passes them
 * to the adapter once the response status is SUCCESS. Tapping a row calls onSurveySelected, which
 * opens a confirmation dialog. Confirming sends a ShareSurveyModel on an IO coroutine, then
 * switches back to the UI thread to turn that same dialog into a success or an error state.
 * customer must be set before the view is built, and onCreate dismisses the sheet when it is not.
 */
package com.norvofen.noja360.modules.followup.send_survey

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.noja360.BaseApplication
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.FragmentSelectSurveyBinding
import com.norvofen.noja360.models.ShareSurveyModel
import com.norvofen.noja360.models.Survey
import com.norvofen.noja360.models.SurveyModel
import com.norvofen.noja360.models.customers.Customer
import com.norvofen.noja360.modules.customers.CustomersListViewModel
import com.norvofen.noja360.modules.survey.SurveyViewModel
import com.norvofen.noja360.network.ResponseStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.IOException

/**
 * The customer is taken through the constructor; a sheet the system recreates has none and closes
 * itself.
 */
class ShareSurveyBottomSheet() : BottomSheetDialogFragment() {
    lateinit var customer: Customer

    constructor(customer: Customer) : this() {
        this.customer = customer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isInitialized is the only way to test a lateinit property without reading it, because
        // reading an unset one throws.
        if (!::customer.isInitialized) dismiss()
    }

    private var _binding: FragmentSelectSurveyBinding? = null
    /**
     * Throws if read while _binding is null; onCreateView sets it before anything else uses it.
     */
    val binding get() = _binding!!
    lateinit var progressBar: ProgressBar
    lateinit var recyclerView: RecyclerView
    val surveyViewModel: SurveyViewModel by viewModel()
    val customerViewModel: CustomersListViewModel by viewModel()
    lateinit var adapter: ShareSurveyListAdapter
    /**
     * A new scope is assigned each time a survey is selected, so this always holds the scope of
     * the latest dialog.
     */
    lateinit var couroutinScope: CoroutineScope
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =
            LayoutInflater.from(context).inflate(R.layout.fragment_select_survey, container, false)
        _binding = FragmentSelectSurveyBinding.bind(view)
        binding.closeBtn.setOnClickListener {
            dismiss()
        }
        progressBar = view.findViewById(R.id.progress_bar)
        progressBar.visibility = View.VISIBLE
        recyclerView = view.findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Row taps go to onSurveySelected, which reads customer, so customer must already be set
        // here.
        adapter = ShareSurveyListAdapter(customer = customer,
            listener = { survey -> onSurveySelected(survey) })
        recyclerView.adapter = adapter
        // Runs after the adapter is assigned, because the observer calls adapter.updateItems on
        // every successful response.
        initViewModel()
        return view
    }

    /**
     * One dialog instance moves from warning to progress to success or error, so the user sees a
     * single popup throughout.
     */
    fun onSurveySelected(survey: Survey) {
        val dialog = SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
        // This colour shows only once the dialog changes to PROGRESS_TYPE after confirmation.
        dialog.progressHelper.setBarColor(Color.parseColor("#A5DC86"))
        dialog.titleText = "Done"
        dialog.contentText = "Are you sure you want to share ${survey.title} with ${customer.name}?"
        dialog.setCancelable(false)
        dialog.confirmText = "Yes"
        dialog.cancelText = "No"
        dialog.show()
        couroutinScope = CoroutineScope(Dispatchers.IO)
        dialog.setConfirmClickListener {
            dialog.showCancelButton(false)
            dialog.titleText = "Sharing"
            dialog.contentText = "This might take a while please be patient"
            dialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE)
            // The dialog was made non-cancelable, so while this request runs it cannot be
            // dismissed by tapping outside or pressing back.
            // Taken here: a view model is created on the main thread only, and the call below runs on IO.
            val customerViewModel = customerViewModel
            couroutinScope.launch {
                val response = try {
                    // The arguments are the survey id, a one-element list holding the customer id,
                    // the signed-in user's id, and 0.
                    customerViewModel.shareSurvey(
                        ShareSurveyModel(
                            survey.id!!,
                            listOf(customer.id!!),
                            BaseApplication.sessionManager.user.id,
                            0
                        )
                    )
                } catch (e: IOException) {
                    // A network failure becomes a null response, which the UI branch below handles
                    // as an error.
                    null
                }
                // If the fragment is no longer attached, activity is null and no UI update runs.
                activity?.runOnUiThread {
                    // Comparing with true sends both a null response and an unsuccessful one to
                    // the error branch.
                    if (response?.isSuccessful == true) {
                        dialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE)
                        dialog.titleText = "Successful"
                        dialog.contentText = "Survey shared successfully"
                        // This replaces the sharing listener, so tapping confirm now closes the
                        // dialog and then the sheet instead of sharing again.
                        dialog.setConfirmClickListener {
                            it.dismiss()
                            this@ShareSurveyBottomSheet.dismiss()
                        }
                    } else {
                        // The confirm listener stays as is, so "Retry" shares again
                        dialog.changeAlertType(SweetAlertDialog.ERROR_TYPE)
                        dialog.titleText = "Error"
                        // The text falls back to the generic message when the response, its body,
                        // the error or its userMessage is null.
                        dialog.contentText = response?.body()?.error?.userMessage?: "Oops an error occurred"
                        dialog.confirmText = "Retry"
                        dialog.cancelText = "Close"
                        dialog.showCancelButton(true)
                    }
                }
            }
        }
    }


    fun initViewModel() {
        surveyViewModel.fetchSurveys()
        surveyViewModel.apiResponse.observe(viewLifecycleOwner) {
            when (surveyViewModel.responseStatus) {
                ResponseStatus.SUCCESS -> {
                    // The spinner is hidden before the checks below, so it stays hidden even when
                    // no list arrives.
                    binding.progressBar.visibility = View.INVISIBLE
                    // If apiData is not a SurveyModel, or data or surveys is null, the observer
                    // returns and the list is left unchanged.
                    val model = surveyViewModel.response.apiData as SurveyModel? ?: return@observe
                    val list = model.data?.surveys ?: return@observe
                    adapter.updateItems(list.toMutableList())
                }
                else -> {

                }
            }
        }
    }

    fun handleResponse() {

    }
}
