/*
 * Runs a feedback survey screen. Two rows of three cards write a rating into the view model's
 * shared feedbackModel and highlight the chosen card. The submit button copies the two text fields
 * into the same model and asks the view model to send it. A progress bar shows until the observed
 * success LiveData emits, which then opens a bottom sheet or shows a toast.
 */
package com.norvofen.noja360.modules.feedback.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.norvofen.noja360.databinding.ActivityFeedbackBinding
import com.norvofen.noja360.modules.feedback.viewModels.FeedbackViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeedbackActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFeedbackBinding
    private val feedbackViewModel: FeedbackViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViews()
        observeData()
    }

    private fun setupViews() {
        setupCards()
        binding.toolbar.setOnClickListener { finish() }

    }

    private fun setupCards() {
        binding.cardBad.setOnClickListener {
            // The feeling row stores numbers 1 to 3, from bad to happy, while the ease-of-use row
            // below stores the strings "no", "maybe" and "yes".
            feedbackViewModel.feedbackModel.feelAboutNoja = 1
            toggleFeelCards(isBad = true)
            // The first pick in either row enables submit, so the other row can still be
            // unanswered when feedback is sent.
            activateSubmitButton()
        }

        binding.cardNormal.setOnClickListener {
            feedbackViewModel.feedbackModel.feelAboutNoja = 2
            toggleFeelCards(isNormal = true)
            activateSubmitButton()
        }

        binding.cardHappy.setOnClickListener {
            feedbackViewModel.feedbackModel.feelAboutNoja = 3
            toggleFeelCards(isHappy = true)
            activateSubmitButton()
        }

        binding.cardUseBad.setOnClickListener {
            feedbackViewModel.feedbackModel.nojaEasyToUse = "no"
            toggleUseCards(isBad = true)
            activateSubmitButton()
        }

        binding.cardUseNormal.setOnClickListener {
            feedbackViewModel.feedbackModel.nojaEasyToUse = "maybe"
            toggleUseCards(isNormal = true)
            activateSubmitButton()
        }

        binding.cardUseHappy.setOnClickListener {
            feedbackViewModel.feedbackModel.nojaEasyToUse = "yes"
            toggleUseCards(isHappy = true)
            activateSubmitButton()
        }

        binding.buttonSubmit.setOnClickListener {
            binding.progressBar.visibility = View.VISIBLE
            // The text fields are read only at tap time, so an untouched field is sent as an empty
            // string.
            feedbackViewModel.feedbackModel.featureToAdd = binding.editFeature.text.toString()
            feedbackViewModel.feedbackModel.improveOn = binding.editImprove.text.toString()
            feedbackViewModel.submitFeedback()
        }
    }

    private fun observeData() {
        feedbackViewModel.successLiveData.observe(this) {
            binding.progressBar.visibility = View.GONE
            // The explicit true and false checks mean a null emission only hides the progress bar,
            // with no dialog and no toast.
            if (it == true) {
                showSuccessDialog()
            } else if (it == false) {
                Toast.makeText(this, "An Error occurred, Try again!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun activateSubmitButton() {
        binding.buttonSubmit.apply {
            isEnabled = true
            isActivated = true
        }
    }

    /**
     * The defaults make the row act like a radio group: toggleFeelCards(isNormal = true) sets the
     * cards to false, true, false.
     */
    private fun toggleFeelCards(isBad: Boolean = false, isNormal: Boolean = false, isHappy: Boolean = false) {
        binding.cardBad.isActivated = isBad
        binding.cardNormal.isActivated = isNormal
        binding.cardHappy.isActivated = isHappy
    }

    private fun toggleUseCards(isBad: Boolean = false, isNormal: Boolean = false, isHappy: Boolean = false) {
        binding.cardUseBad.isActivated = isBad
        binding.cardUseNormal.isActivated = isNormal
        binding.cardUseHappy.isActivated = isHappy
    }

    private fun showSuccessDialog() {
        val bottomSheet = FeedbackSuccessBottomSheet()
        bottomSheet.show(supportFragmentManager, "")
    }
}
