/*
 * Request codes for the create and record sales-target alarms.
 */
@file:JvmName("NotificationHelperKt")

package com.norvofen.noja360.notifications

const val CREATE_SALES_TARGET = 0
const val RECORD_SALES_TARGET = 1
