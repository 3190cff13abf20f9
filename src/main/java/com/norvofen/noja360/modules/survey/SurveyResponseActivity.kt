/*
 * Shows the response figures for one survey, passed in the launching intent as the serialized
 * "data" extra. onCreate attaches the list and adapter, reads the survey, sets up the toolbar,
 * creates an IO coroutine scope and then calls getResponse. getResponse asks the view model for
 * the survey's responses on IO, then switches to the main thread to hide the spinner and fill the
 * list and three counters. The survey and the scope must both be set before getResponse runs,
 * because it reads both.
 */
package com.norvofen.noja360.modules.survey

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.noja360.data.SessionManager
import com.norvofen.noja360.databinding.ActivitySurveyResponseBinding
import com.norvofen.noja360.models.Survey
import com.norvofen.noja360.models.SurveyResponseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.IOException

class SurveyResponseActivity : AppCompatActivity() {

    lateinit var binding: ActivitySurveyResponseBinding
    lateinit var sessionManager: SessionManager
    /**
     * Holds the body of the latest successful response; it stays null until one arrives.
     */
    var model: SurveyResponseModel? = null
    lateinit var surveyRecycler: RecyclerView
    /**
     * Created with the activity so it can be attached to the list before any items exist;
     * getResponse later fills it through updateItems.
     */
    var adapter = SurveyResponseQuestionAdapter()
    lateinit var couroutinScope: CoroutineScope
    private lateinit var survey: Survey
    val surveyViewModel: SurveyViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySurveyResponseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        surveyRecycler = binding.responseRecycler
        surveyRecycler.layoutManager = LinearLayoutManager(applicationContext)
        surveyRecycler.adapter = adapter
        if (intent.extras != null) {
            // Sets the survey whose id getResponse sends, so this must run before that call.
            survey = intent.getSerializableExtra("data") as Survey
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Background dispatcher for the network call in getResponse; it must be assigned before
        // getResponse is called.
        couroutinScope = CoroutineScope(Dispatchers.IO)
        getResponse()

    }

    private fun getResponse(){
        binding.progressView.progressBar.visibility = View.VISIBLE
        // Taken here: a view model is created on the main thread only, and the call below runs on IO.
        val surveyViewModel = surveyViewModel
        couroutinScope.launch {
            // An IOException becomes a null response, which falls through to the error log below
            // instead of crashing.
            val response = try {
                surveyViewModel.getSurveyResponse(survey.id!!)
            } catch (e: IOException) {
                null
            }
            // Views may only be changed on the main thread, so the results are applied here.
            withContext(Main){
                // The spinner is hidden on success, on an error response and when the request could
                // not be sent; any other exception thrown by the call skips this line.
                binding.progressView.progressBar.visibility = View.GONE
                if (response?.isSuccessful == true){
                    model = response.body()
                    model?.data?.let {
                        // Data is shown only when at least one survey was sent and questions
                        // exist; otherwise the list and counters keep their earlier contents.
                        if(it.totalSent!=0 && !it.questions.isNullOrEmpty()){
                            val responses = it.questions
                            adapter.updateItems(responses.toMutableList())
                            // Counts are shown as plain numbers, e.g. totalSent 12 shows "12".
                            binding.totalCompleted.text = "${it.totalCompleted}"
                            binding.totalResponse.text = "${it.totalSent}"
                            binding.totalAttempted.text = "${it.totalAttempted}"
                        }
                    }
                }else{
                    // Also reached when the response is null, in which case the log reads "null".
                    Log.e("SurveyResponseActivity","${response?.errorBody()}")
                }
            }
        }
    }

    /**
     * The toolbar's Up arrow acts like Back, and returning true marks the event as handled.
     */
    override fun onSupportNavigateUp():Boolean {
        onBackPressed()
        return true
    }
}
