/*
 * Base screen that sets its content view, finds an optional failure panel and spinner, and turns a
 * view model's response status into loading, data or error rendering. onCreate sets the content
 * before calling uiSetup, so uiSetup's findViewById lookups see the inflated layout; an override
 * of uiSetup that skips super leaves progressBar and failureLayout null. processResponse reads
 * getViewModel().responseStatus and calls the matching renderer, and any other status does
 * nothing.
 */
package com.norvofen.noja360.commons

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.norvofen.noja360.R
import com.norvofen.noja360.network.ResponseStatus

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Null when the layout has no view with this id, so every use goes through a safe call or a
     * null check.
     */
    var progressBar: ProgressBar? = null
    var failureLayout: ConstraintLayout? = null

    fun toast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    abstract fun layoutView(): View

    /**
     * Use layout view
     */
    @Deprecated("Use layout view", ReplaceWith("layoutView()"))
    abstract fun layoutFile(): Int
    open protected fun uiSetup() {
        failureLayout = findViewById(R.id.failureLayout)
        progressBar = findViewById(R.id.progressBar) // spinner view


        if (failureLayout != null) {
            val retryButton = findViewById<Button>(R.id.failureButtonRetry)
            retryButton.setOnClickListener {
                retryButtonClicked()
            }
            // The panel starts hidden, and showNetworkError reveals it.
            failureLayout?.visibility = View.GONE
        }

        if (progressBar != null) {
            // Set to gone
            progressBar!!.visibility = View.GONE
        }

    }

    /**
     * Does nothing here; the failure panel's retry button calls it, so subclasses override it to
     * react to a retry.
     */
    open protected fun retryButtonClicked() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Layout
        if(layoutView() != null) {
            setContentView(layoutView())
        } else {
            setContentView(layoutFile())
        }


        // Set up view
        uiSetup()



    }

    abstract fun getViewModel(): BaseViewModel

    fun processResponse() {
        when(getViewModel().responseStatus) {
            ResponseStatus.LOADING -> {
                renderLoadingState()
            }
            ResponseStatus.SUCCESS -> {
                renderDataState()
            }
            ResponseStatus.ERROR -> {
                renderErrorState()
            }
            else -> {

            }
        }
    }

    abstract fun renderDataState()
    abstract fun renderErrorState()


    fun showLoading() {
        progressBar?.visibility = View.GONE
    }

    /**
     * Formats the failure title from a string resource with title as its argument, then shows the
     * panel. It does nothing when the layout has no failure panel.
     */
    fun showNetworkError(title : String = "") {

        failureLayout?.let {
            findViewById<TextView>(R.id.failureTitle).text = resources.getString(
                R.string.failure_network_message, title

            )

            it.visibility = View.VISIBLE
        }
    }

    fun renderLoadingState() {
        progressBar?.visibility = View.VISIBLE
    }

    fun setStatusBarColor(){
        // statusBarColor exists from API 21, so older devices keep the default bar.
        if(Build.VERSION.SDK_INT >= 21) {

            val window : Window = window

            // The translucent flag must be cleared and the draw flag set, or the window ignores
            // statusBarColor.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            window.statusBarColor = ContextCompat.getColor(applicationContext, R.color.colorPrimaryDark)

        }

    }

}
