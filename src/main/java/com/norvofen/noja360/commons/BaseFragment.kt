/*
 * Fragment version of BaseActivity's status dispatch: processResponse reads the view model's
 * responseStatus and calls the loading, data or error renderer, doing nothing for other statuses.
 * progressBar is never assigned here, so a subclass must set it for renderLoadingState to show
 * anything.
 */
package com.norvofen.noja360.commons

import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.norvofen.noja360.network.ResponseStatus

abstract class BaseFragment : Fragment() {

    var progressBar: ProgressBar? = null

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



    fun renderLoadingState() {
        progressBar?.visibility = View.VISIBLE
    }

}
