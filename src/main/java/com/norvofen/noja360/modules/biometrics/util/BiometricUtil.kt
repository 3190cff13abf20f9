package com.norvofen.noja360.modules.biometrics.util

import android.content.Context
import androidx.biometric.BiometricManager

/**
 * BiometricUtil knowledge base
 *
 * BiometricManager.BIOMETRIC_SUCCESS -> The user can authenticate with biometrics using BIOMETRIC_STRONG.
 * BIOMETRIC_ERROR_NO_HARDWARE -> No biometric features available on this device.
 * BIOMETRIC_ERROR_HW_UNAVAILABLE -> Biometric features are currently unavailable.
 * BIOMETRIC_ERROR_NONE_ENROLLED -> The user hasn't associated any biometric credentials with their account.
 * BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> A security vulnerability has been discovered and the sensor is unavailable until a security update has addressed this issue.
 * BIOMETRIC_ERROR_UNSUPPORTED -> The user can't authenticate because the specified options are incompatible with the current Android version.
 * BIOMETRIC_STATUS_UNKNOWN -> Unable to determine whether the user can authenticate.
 */

object BiometricUtil {

    /**
     * The hasBiometricCapability function checks if the device supports biometric authentication
     */
    fun hasBiometricCapability(context: Context): Int {
        val biometricManager = BiometricManager.from(context)
        // Only BIOMETRIC_STRONG counts, so devices with weak sensors only report a non-success
        // code.
        return biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
    }

    /**
     * The isBiometricReady function checks if the user has set up a biometric credential on their device
     */
    fun isBiometricReady(context: Context): Boolean {
        // Any code other than BIOMETRIC_SUCCESS, including an unknown status, counts as not ready.
        return when (hasBiometricCapability(context)) {
            BiometricManager.BIOMETRIC_SUCCESS -> true
            else -> false
        }
    }
}
