/*
 * Holds one business profile, with its linked user, contact details and social links; nullable
 * fields may be absent.
 */
package com.norvofen.noja360.models.business

import java.io.Serializable

/**
 * Java serialization of this class also writes the nested business_user and any bankAccounts
 * elements, so those objects must be serializable too.
 */
data class Business(
    val id: Int,
    val name: String,
    val isRegistered: Boolean,
    val numOfEmployees: String?,
    val business_user: BusinessUser,
    val address: String?,
    val email: String?,
    val facebook: String,
    val industryId: Int?,
    val instagram: String?,
    val twitter: String?,
    val bankAccounts: List<Any>?,
    val businessOkraId: String?,
    val dailyTransactionSyncTime: String?,
    val currency: String?

) : Serializable
