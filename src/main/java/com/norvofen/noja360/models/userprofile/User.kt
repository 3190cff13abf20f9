/*
 * Carries a user's profile fields together with their Business list, and implements Serializable
 * so it can go through Java object serialization.
 */
package com.norvofen.noja360.models.userprofile

import com.norvofen.noja360.models.business.Business
import java.io.Serializable

/**
 * Only email and push_token accept null; Gson can still leave the other fields null if keys are
 * missing.
 */
data class User(
    val id: Int,
    val full_name: String,
    val email:String?,
    val mobile: String,
    val push_token:String?,
    val businesses: List<Business>,
    val pin: String,
    val pin_active: Boolean,
    val currentAppVersion: String,
    val hasLearnedItAll: Boolean,
    val hasBeenSentWelcome: Boolean,
    val businessCommunity: String,
    val isNewUser: Boolean
): Serializable
