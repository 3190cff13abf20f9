/*
 * Marks a network request as still loading, successful or failed.
 */
package com.norvofen.noja360.network

enum class ResponseStatus {
    LOADING,
    SUCCESS,
    ERROR
}
