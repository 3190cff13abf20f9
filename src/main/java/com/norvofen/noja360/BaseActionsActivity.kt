/*
 * Base activity that subclasses extend by supplying a layout id. onCreate sets that layout,
 * colours the navigation bar on API 21 and above, then calls the initViews hook. It also offers
 * helpers to show and dismiss a loading bottom sheet and an alert bottom sheet, keeping the last
 * shown instance of each so the dismiss calls know which sheet to close.
 */
package com.norvofen.noja360

import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.norvofen.noja360.bottom_sheets.AlertBottomSheet
import com.norvofen.noja360.bottom_sheets.LoadingBottomSheet

abstract class BaseActionsActivity : AppCompatActivity() {
    private var alertBottomSheet: AlertBottomSheet? = null
    private var loadingBottomSheet: LoadingBottomSheet? = null

    abstract fun getLayoutId(): Int


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.window!!.navigationBarColor = ContextCompat.getColor(this, R.color.navBarBackground)
        }
        // initViews runs after setContentView, so overrides can already find views in the layout.
        initViews()
    }

    open fun initViews() {

    }


    fun showLoadingDialog() {
        // Each call creates a new sheet and overwrites the stored reference, so dismissLoading
        // closes only the most recently shown one.
        loadingBottomSheet = LoadingBottomSheet()
        loadingBottomSheet?.show(supportFragmentManager, "")
    }

    fun dismissLoading(animate: Boolean = true) {
        // Does nothing if no loading sheet has been shown yet.
        loadingBottomSheet?.dismiss()
    }

    fun showErrorDialog(title: String = "", message: String = "") {
        alertBottomSheet = AlertBottomSheet()
        alertBottomSheet?.show(supportFragmentManager, "ModalBottomSheet")
    }

    fun dismissErrorDialog() {
        alertBottomSheet?.dismiss()
    }

}
