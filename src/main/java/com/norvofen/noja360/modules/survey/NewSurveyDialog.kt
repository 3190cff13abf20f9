/*
 * Dialog that takes a title and description, builds a new survey owned by the current user and
 * sends it through SurveyViewModel. The request runs in a coroutine on the IO dispatcher, and the
 * result is handled on Main. On success it opens CreateSurveyQuestionsActivity with the returned
 * survey and closes the dialog; on failure it shows the create button again. onCreateView must run
 * before createSurvey, since it sets the scope, session manager and binding.
 */
package com.norvofen.noja360.modules.survey

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.norvofen.noja360.data.SessionManager
import com.norvofen.noja360.databinding.NewSurveyDialogBinding
import com.norvofen.noja360.models.Survey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewSurveyDialog : DialogFragment() {

    private var _binding: NewSurveyDialogBinding? = null
    /**
     * Throws when _binding is null, so code that may run after the view is gone checks _binding
     * directly.
     */
    private val binding get() = _binding!!

    lateinit var couroutinScope: CoroutineScope
    lateinit var sessionManager: SessionManager
    val surveyViewModel: SurveyViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = NewSurveyDialogBinding.inflate(inflater, container, false)

        // This scope is not tied to the dialog lifecycle, so the request keeps running after
        // dismissal and the Main block first checks that the dialog is still attached.
        couroutinScope = CoroutineScope(Dispatchers.IO)
        sessionManager = SessionManager(requireContext())

        binding.btnCreateSurvey.setOnClickListener { createSurvey() }

        initValidator()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background lets the layout's own shape show in place of the default
        // dialog frame.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        binding.btnCancel.setOnClickListener { dismiss() }
    }

    private fun createSurvey(){
        // The other fields start empty, null or zero, and the owner comes from the user stored in
        // the session.
        val survey =Survey(
            binding.createSurveyDesc.text,
            null,
            binding.createSurveyTitle.text,
            mutableListOf(),
            0,
            0,
            null,
            sessionManager.user.id,
            ""
        )
        binding.progressBar.visibility = View.VISIBLE
        // Hiding the button while the request runs stops a second tap from sending a duplicate
        // survey; it comes back only on failure.
        binding.btnCreateSurvey.visibility = View.GONE
        // The request runs on the IO dispatcher; UI changes must switch back to Main before
        // touching views.
        // Taken here: a view model is created on the main thread only, and the call below runs on IO.
        val surveyViewModel = surveyViewModel
        couroutinScope.launch {
            val response = surveyViewModel.createSurvey(survey)
            withContext(Dispatchers.Main){
                if (!isAdded || _binding == null) return@withContext
                binding.progressBar.visibility = View.GONE

                if (response.isSuccessful){
                    toast("survey created successfully")
                    val intent = Intent(
                        view?.context,
                        CreateSurveyQuestionsActivity::class.java
                    )
                    // Passes the survey from the response body to the question screen under the
                    // data key; it is null if the body or its data is missing.
                    intent.putExtra("data", response.body()?.data?.survey)
                    startActivity(intent)
                    dismiss()
                } else {
                    binding.btnCreateSurvey.visibility = View.VISIBLE
                    toast("error creating survey")
                }
            }
        }
    }

    private fun initValidator() {
    }

    internal fun toast(message: String?) {
        Toast.makeText(view?.context, message, Toast.LENGTH_LONG).show()
    }
}
