/*
 * Tracks the progress of one API call, including a failure state.
 */
package com.norvofen.noja360.models

enum class ApiCallState {
    IDLE,
    LOADING,
    ERROR,
    LOADED
}
