/*
 * Wraps one request's state as loading, success with data, or error with a throwable. Each
 * companion factory sets the matching fields, and init then overwrites the LOADING default with
 * the status passed in.
 */
package com.norvofen.noja360.network

class AppResponse<T>(status: ResponseStatus, apiData: T?, error: Throwable?) {

    var status = ResponseStatus.LOADING
    var apiData: T? = apiData
    var error: Throwable? = error

    companion object {
        fun <T> loading(): AppResponse<T> {
            return AppResponse(ResponseStatus.LOADING, null, null)
        }

        fun <T> success(data: T?): AppResponse<T> {
            return AppResponse(ResponseStatus.SUCCESS, data, null)
        }

        fun <T> error(error: Throwable): AppResponse<T> {
            return AppResponse(ResponseStatus.ERROR, null, error)
        }
    }

    init {
        this.status = status
    }
}
