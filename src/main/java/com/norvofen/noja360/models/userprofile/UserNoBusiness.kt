/*
 * Has the same fields as User except businesses, so it carries a profile without the Business
 * list; only email and push_token are nullable.
 */
package com.norvofen.noja360.models.userprofile

import java.io.Serializable

data class UserNoBusiness(
    val id: Int,
    val full_name: String,
    val email:String?,
    val mobile: String,
    val push_token:String?,
    val pin: String,
    val pin_active: Boolean,
    val currentAppVersion: String,
    val hasLearnedItAll: Boolean,
    val hasBeenSentWelcome: Boolean,
    val businessCommunity: String,
    val isNewUser: Boolean
): Serializable
