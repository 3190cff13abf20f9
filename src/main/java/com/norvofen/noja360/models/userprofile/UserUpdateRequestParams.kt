/*
 * Carries the app's current version string as a single mutable, serializable field.
 */
package com.norvofen.noja360.models.userprofile

import java.io.Serializable

data class UserUpdateRequestParams(var currentAppVersion: String) : Serializable
