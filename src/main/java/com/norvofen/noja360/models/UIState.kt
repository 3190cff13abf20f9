/*
 * Three UI states; covariance with Nothing lets Error and Loading serve any UIState.
 */
package com.norvofen.noja360.models

sealed class UIState<out T> {
    data class Success<T : Any>(val data: T) : UIState<T>()
    data class Error(val error: Throwable) : UIState<Nothing>()
    object Loading : UIState<Nothing>()
}
