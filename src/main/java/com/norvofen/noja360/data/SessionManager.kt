/*
 * Keeps the logged-in session in a private SharedPreferences file, with plain strings and flags as
 * single keys and the user and active business as Gson JSON. Each property reads straight from the
 * preferences and writes with apply(), so a new value is visible in memory at once while the disk
 * write happens in the background. saveUserLogin writes the token, business and user before it
 * raises the logged-in flag. logUserOut wipes this file together with the UserPreferences file.
 */
package com.norvofen.noja360.data

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.norvofen.noja360.data.localdata.UserPreferences
import com.norvofen.noja360.models.business.Business
import com.norvofen.noja360.models.userprofile.User

@SuppressLint("CommitPrefEdits")
class SessionManager(private val context: Context) {
    /**
     * Android caches preferences per file name, so two instances over this name read and write the
     * same values.
     */
    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_FILENAME, Context.MODE_PRIVATE)
    private val gson = Gson()

    companion object {
        const val PREFS_FILENAME = "com.norvofen.nojabusiness.prefs"
        const val USER_TOKEN = "user_token"
        const val USER_ID = "user_id"
        const val USER = "user"
        const val IS_EMPLOYEE = "is_employee"
        const val BUSINESS_ID = "business_id"
        const val BIZ_NAME = "biz_name"
        const val IS_LOGGED_IN = "is_logged_in"
        const val VERSION = "version"
        const val BUSINESS_INFO = "business_info"
        const val PHONE_NUMBER = "phone_number"
        const val WEEKLY_EMAILS = "weekly_email"
        const val SALES_TARGET_NOTIF = "sales_target_notif"
        const val FULL_NAME = "full_name"
        const val ADDRESS = "address"
        const val EMAIL = "email"
        const val FCM_TOKEN = "fcm_token"
        const val BUSINESS_SYNC_TIME = "businessSyncTime"

    }

    /**
     * Reads false until saveUserLogin sets it, and reads false again after logUserOut clears the
     * file.
     */
    var isLoggedIn: Boolean
        get() = prefs.getBoolean(IS_LOGGED_IN, false)
        set(value) = prefs.edit().putBoolean(IS_LOGGED_IN, value).apply()

    /**
     * clears the session preferences and the user preferences
     */
    fun logUserOut() {
        // Clearing removes every key here, so flags return to their getter defaults and string
        // properties read empty.
        prefs.edit().clear().apply()
        // Mode 0 is MODE_PRIVATE, and this opens the same file UserPreferences uses, so its
        // onboarding, lock and fetch flags reset as well.
        context.getSharedPreferences(UserPreferences.FILENAME, 0).edit().clear().apply()
    }

    /**
     * The default passed to getString covers a missing key, which lets the getter assert non-null;
     * the string properties below follow the same pattern.
     */
    var userToken: String
        get() = prefs.getString(USER_TOKEN, "")!!
        set(value) = prefs.edit().putString(USER_TOKEN, value).apply()

    var phoneNumber: String
        get() = prefs.getString(PHONE_NUMBER, "")!!
        set(value) = prefs.edit().putString(PHONE_NUMBER, value).apply()

    var fullName: String
        get() = prefs.getString(FULL_NAME, "")!!
        set(value) = prefs.edit().putString(FULL_NAME, value).apply()

    var businessName: String
        get() = prefs.getString(BIZ_NAME, "")!!
        set(value) = prefs.edit().putString(BIZ_NAME, value).apply()

    var email: String
        get() = prefs.getString(EMAIL, "")!!
        set(value) = prefs.edit().putString(EMAIL, value).apply()

    var address: String
        get() = prefs.getString(ADDRESS, "")!!
        set(value) = prefs.edit().putString(ADDRESS, value).apply()

    var isEmployee: Boolean
        get() = prefs.getBoolean(IS_EMPLOYEE, false)
        set(value) = prefs.edit().putBoolean(IS_EMPLOYEE, value).apply()

    /**
     * Holds the last sync time as an opaque string, and this code enforces no format on it.
     */
    var dailyTransactionSyncTime: String
        get() = prefs.getString(BUSINESS_SYNC_TIME, "") ?: ""
        set(value) = prefs.edit().putString(BUSINESS_SYNC_TIME, value).apply()

    var version: String
        get() = prefs.getString(VERSION, "")!!
        set(value) = prefs.edit().putString(VERSION, value).apply()


    /**
     * The value is stored as one JSON string, so each read builds a fresh User, and changes to
     * that object are not saved until it is assigned back.
     */
    var user: User
        get() = gson.fromJson(prefs.getString(USER, ""), User::class.java)
        set(user) = prefs.edit().putString(USER, gson.toJson(user)).apply()

    /**
     * Uses the same JSON round trip as user, and saveUserLogin writes it before it derives
     * isEmployee from its business_user role.
     */
    var businessInfo: Business
        get() {
            val str = prefs.getString(BUSINESS_INFO, "")
            return gson.fromJson(str, Business::class.java)
        }
        set(activeBusiness) = prefs.edit().putString(BUSINESS_INFO, gson.toJson(activeBusiness)).apply()


    fun saveUserLogin(
        authToken: String,
        activeBusiness: Business,
        user: User
    ) {
        userToken = authToken
        businessInfo = activeBusiness
        this.user = user
        // The comparison is exact and case-sensitive: a roleTitle of "Account Owner" gives false,
        // and any other title, such as "Manager" or "account owner", gives true.
        isEmployee = activeBusiness.business_user.roleTitle != "Account Owner"
        // Set last, so the session counts as logged in only after the token, business and user are
        // already written.
        isLoggedIn = true
    }

}
