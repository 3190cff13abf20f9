/*
 * onCreate loads the page once. Up navigation finishes the activity, while back first steps
 * through the page history.
 */
package com.norvofen.noja360.modules.webView

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.norvofen.noja360.R

/**
 * Shows the page whose URL is passed in the extra "Data"; links open inside the same view.
 */
class WebViewActivity : AppCompatActivity() {

    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        webView = findViewById(R.id.web_view)
        // A WebViewClient keeps link navigation inside this view instead of handing it to another
        // app. A missing extra loads an empty string.
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true
        webView.loadUrl(intent.getStringExtra("Data").orEmpty())
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }
}
