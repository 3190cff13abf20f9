/*
 * Lists four load stages: default, in progress, finished and failed.
 */
package com.norvofen.noja360.commons

enum class LoadingState {
    DEFAULT,
    IS_LOADING,
    COMPLETED,
    LOADING_FAILED
}
