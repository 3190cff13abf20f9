/*
 * Callbacks for a PIN check: a match, a mismatch, and reaching the error limit.
 */
package com.norvofen.noja360.modules.biometrics

interface PinLockEvent {
    fun onSuccess()
    fun onError()
    fun onErrorLimit()
}
