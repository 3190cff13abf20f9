/*
 * Gives view models a shared base with an injected API service, a set of RxJava subscriptions and
 * a status flag. connectToAPi runs an observable on the IO scheduler and delivers results on the
 * main thread. It sets the status to LOADING when the subscription starts, then passes each item
 * or error to the subclass's abstract handlers. onCleared clears the subscriptions when the view
 * model ends. saveToDisk writes a response body into the shared Downloads collection and keeps its
 * Uri.
 */
package com.norvofen.noja360.commons

import android.app.Application
import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

import androidx.lifecycle.ViewModel

import com.norvofen.noja360.network.ApiService
import com.norvofen.noja360.network.ResponseStatus

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import okio.buffer
import okio.sink

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import retrofit2.Response

abstract class BaseViewModel : ViewModel(), KoinComponent {
    /**
     * Reset to LOADING each time a connectToAPi subscription starts; any other value must be set
     * by subclass code.
     */
    var responseStatus : ResponseStatus =  ResponseStatus.LOADING
    val apiService: ApiService by inject()
    /**
     * Tracks every subscription made by connectToAPi so onCleared can cancel them together; it is
     * nullable, so each use goes through a safe call.
     */
    var mCompositeDisposable: CompositeDisposable? = CompositeDisposable()
    var downloadedUri : Uri? =  null

    /**
     *  Save File to external storage
     */
    fun saveToDisk(application: Application, response: Response<ResponseBody>, filename: String, title : String): Observable<Boolean> {
        // Nothing runs until the returned Observable is subscribed; the insert and copy then run
        // on whatever scheduler the caller chooses.
        return Observable.create { emitter ->
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                // Places the new row under the shared Downloads folder; MediaStore honours this
                // column from API 29.
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                put(MediaStore.MediaColumns.TITLE, title)
            }
            // insert returns the new row's content Uri, or null if the provider rejects the row.
            val uri = application.contentResolver.insert(MediaStore.Files.getContentUri("external"), contentValues)
                application.contentResolver.openOutputStream(uri!!)?.use {
                    val sink = it.sink().buffer()
                    val source = response.body()?.source()
                    // writeAll copies until the source is exhausted; a null body leaves the new
                    // file empty.
                    source?.let { it1 -> sink.writeAll(it1) }
                    sink.close()
                // Stored so callers can open the saved file once true has been emitted.
                downloadedUri = uri
                emitter.onNext(true)
                emitter.onComplete()
            }
        }
    }

    /**
     * Observe and handle api data fetch response
     */
    fun <T> connectToAPi(observable: Observable<T>) {
        // subscribeOn makes the request run on IO wherever it sits in the chain, while observeOn
        // delivers items and errors on the main thread.
        mCompositeDisposable?.add(
            observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { doOnSUb(it) }
                .subscribe(
                { handleNetworkResponse(it) },
                    { handleNetworkError(it)  }
        ))
    }

    /**
     * Respond to disposable subscription to api server
     */
    private fun doOnSUb(disposable: Disposable) {
        responseStatus = ResponseStatus.LOADING
    }

    /**
     * Handle API fetch errors after subscribing to api server
     */
    abstract fun handleNetworkError(error: Throwable)

    /**
     * Handle API fetch success
     */
    abstract fun <T> handleNetworkResponse(model: T)

    /**
     * clear disposes every tracked subscription but leaves the composite usable.
     */
    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable?.clear()
    }
}
