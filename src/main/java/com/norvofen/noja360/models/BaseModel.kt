/*
 * Generic response envelope: the payload of type T sits under data, beside a status code, message,
 * success flag and optional error.
 */
package com.norvofen.noja360.models

import com.google.gson.annotations.SerializedName

data class BaseModel<T>(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: T,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("error")
    val error: BaseError?,
    @SerializedName("devMessage")
    val devMessage: String?
)
