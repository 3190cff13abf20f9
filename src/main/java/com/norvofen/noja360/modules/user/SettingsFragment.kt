/*
 * Shows the settings list and makes each row's title, description and button tappable. The help,
 * FAQ, about, terms and privacy rows open a URL string resource in WebViewActivity, and the
 * feedback rows start FeedbackActivity. The view binding exists only from onCreateView to
 * onDestroyView, and setupViews runs in onViewCreated after the binding has been created.
 */
package com.norvofen.noja360.modules.user

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.FragmentSettingsBinding
import com.norvofen.noja360.modules.feedback.ui.FeedbackActivity
import com.norvofen.noja360.modules.webView.WebViewActivity

class SettingsFragment : Fragment() {

    /**
     * The binding is nullable so that onDestroyView can drop the view tree; the binding getter
     * asserts non-null, so reading it outside that window throws.
     */
    private var _binding: FragmentSettingsBinding? = null
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {

        // Each row wires two or three views to the same target, so tapping any of them gives the
        // same result.
        binding.apply {

            // getString is called inside the listener, so the URL is read from resources at tap
            // time rather than when the listener is set up.
            tvGetHelp.setOnClickListener { openUrl(getString(R.string.url_contact)) }
            tvGetHelpMore.setOnClickListener { openUrl(getString(R.string.url_contact)) }

            tvFeedback.setOnClickListener { navigateToFeedbackActivity() }
            tvFeedbackMore.setOnClickListener { navigateToFeedbackActivity() }
            btnMoreFeedback.setOnClickListener { navigateToFeedbackActivity() }

            tvFaq.setOnClickListener { openUrl(getString(R.string.url_faq)) }
            tvFaqDesc.setOnClickListener { openUrl(getString(R.string.url_faq)) }
            btnFaqMore.setOnClickListener { openUrl(getString(R.string.url_faq)) }

            tvAboutTitle.setOnClickListener { openUrl(getString(R.string.url_about)) }
            tvAboutDesc.setOnClickListener { openUrl(getString(R.string.url_about)) }
            btnAboutMore.setOnClickListener { openUrl(getString(R.string.url_about)) }

            tvTermsDesc.setOnClickListener { openUrl(getString(R.string.url_tos)) }
            tvTermsService.setOnClickListener { openUrl(getString(R.string.url_tos)) }
            btnTermsMore.setOnClickListener { openUrl(getString(R.string.url_tos)) }

            btnPrivacyRead.setOnClickListener { openUrl(getString(R.string.url_privacy)) }
            tvPrivacy.setOnClickListener { openUrl(getString(R.string.url_privacy)) }
            tvPrivacyRead.setOnClickListener { openUrl(getString(R.string.url_privacy)) }

        }

    }

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached to an activity.
     */
    private fun navigateToFeedbackActivity() {
        startActivity(Intent(requireActivity(), FeedbackActivity::class.java))
    }

    private fun openUrl(url: String) {
        val intent = Intent(requireActivity(), WebViewActivity::class.java)
        // The URL is passed in the string extra whose key is "Data".
        intent.putExtra("Data", url)
        startActivity(intent)
    }
}
