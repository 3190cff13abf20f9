package com.norvofen.noja360.helpers

import androidx.lifecycle.ViewModel
import timber.log.Timber

/**
 * Records the HTTP status of a failed call. An expired session (401) needs nothing here:
 * NetworkService sees it on the response and publishes RxEvent.SessionExpired.
 */
fun checkError(code: Int) {
    Timber.w("Request failed with HTTP %d", code)
}

/**
 * Logs the same line, prefixed with the ViewModel's class name to show which one reported it.
 */
fun checkError(viewModel: ViewModel, code: Int) {
    Timber.w("%s: request failed with HTTP %d", viewModel.javaClass.simpleName, code)
}
