/*
 * Lists survey templates fetched through SurveyViewModel and lets the user create a new survey
 * from one after confirming in a dialog. onCreate wires the RecyclerView to the shared adapter,
 * shows the progress bar, requests templates and observes apiResponse. renderDataState fills the
 * adapter with the returned surveys, and renderErrorState shows the empty page.
 * createSurveyFromTemplate duplicates a survey on an IO coroutine, returns to the UI thread to
 * update that same dialog, and publishes SurveyModifiedEvent on success.
 */
package com.norvofen.noja360.modules.survey_template

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.norvofen.noja360.R
import com.norvofen.noja360.commons.BaseActivity
import com.norvofen.noja360.commons.BaseViewModel
import com.norvofen.noja360.databinding.ActivitySurveyTemplateBinding
import com.norvofen.noja360.events.RxBus
import com.norvofen.noja360.events.RxEvent
import com.norvofen.noja360.models.Survey
import com.norvofen.noja360.models.SurveyModel
import com.norvofen.noja360.modules.survey.SurveyViewModel
import com.norvofen.noja360.modules.survey_template.adapter.SurveyTemplateAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.IOException

class SurveyTemplateActivity : BaseActivity() {
  override fun layoutFile(): Int {
    return R.layout.activity_survey_template
  }

  val surveyViewModel: SurveyViewModel by viewModel()
  lateinit var binding: ActivitySurveyTemplateBinding
  lateinit var recyclerView: RecyclerView
  lateinit var emptyPage: LinearLayout
  var adapter: SurveyTemplateAdapter = SurveyTemplateAdapter()

  override fun getViewModel(): BaseViewModel = surveyViewModel

  override fun renderDataState() {
    binding.progressBar.visibility = View.INVISIBLE
    // apiData is cast to a nullable SurveyModel, so null data or null surveys leave the adapter
    // unchanged while the progress bar is still hidden.
    val templates = surveyViewModel.response.apiData as SurveyModel?
    templates?.let {
      it.data?.surveys?.let { surveys ->
        adapter.updateItems(surveys.toMutableList())
      }
    }
  }

  override fun renderErrorState() {
    binding.progressBar.visibility = View.INVISIBLE
    // Only the empty page is revealed; the adapter keeps any items it already held.
    emptyPage.visibility = View.VISIBLE
  }

  override fun layoutView(): View {
    binding = ActivitySurveyTemplateBinding.inflate(layoutInflater)
    return binding.root
  }

  /**
   * Assigned in onCreate, so createSurveyFromTemplate must not run before onCreate.
   */
  lateinit var couroutinScope: CoroutineScope

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    recyclerView = binding.templateRecyclerView
    emptyPage = binding.emptyPage
    recyclerView.layoutManager = LinearLayoutManager(applicationContext)
    recyclerView.adapter = adapter
    couroutinScope = CoroutineScope(Dispatchers.IO)
    setSupportActionBar(binding.toolbar)

    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)
    binding.progressBar.visibility = View.VISIBLE
    surveyViewModel.getSurveyTemplates()
    surveyViewModel.apiResponse.observe(this) {
      processResponse()
    }
  }

  fun createSurveyFromTemplate(survey: Survey) {
    SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
      .apply {
        progressHelper.barColor = Color.parseColor("#A5DC86")
        titleText = "Create Survey"
        contentText = "Are you sure you want to create a survey from ${survey.title}?"
        setCancelable(true)
        setConfirmClickListener { sweetAlertDialog ->
          sweetAlertDialog.showCancelButton(false)
          sweetAlertDialog.titleText = "Creating survey"
          sweetAlertDialog.contentText = "This might take a while please be patient"
          sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE)
          // The duplicate call runs on the IO dispatcher; all dialog changes go through
          // runOnUiThread because views must be touched on the main thread.
          couroutinScope.launch {
            val response = try {
              // The survey must have a non-null id, and only IOException is turned into null; any
              // other exception escapes the try.
              surveyViewModel.duplicateSurvey(survey.id!!)
            } catch (e: IOException) {
              null
            }
            runOnUiThread {
              // A null response from an IOException and an unsuccessful response both fall to the
              // error branch.
              if (response?.isSuccessful == true) {
                sweetAlertDialog
                  .changeAlertType(SweetAlertDialog.SUCCESS_TYPE)
                sweetAlertDialog.titleText = "Success"
                sweetAlertDialog.setContentText("Survey created successfully")
                sweetAlertDialog.confirmText = "Done"
                // The confirm listener is replaced so that pressing Done only dismisses the dialog
                // instead of starting another duplicate.
                sweetAlertDialog.setConfirmClickListener {
                  sweetAlertDialog.dismissWithAnimation()
                }
                // Subscribers on RxBus are told that this survey changed.
                RxBus.publish(RxEvent.SurveyModifiedEvent(survey))
              } else {
                sweetAlertDialog
                  .changeAlertType(SweetAlertDialog.ERROR_TYPE)
                sweetAlertDialog.setContentText("Unable to create survey")
              }
            }
          }
        }
        confirmText = "Yes"
        cancelText = "No"
      }
      .show()
  }
}
