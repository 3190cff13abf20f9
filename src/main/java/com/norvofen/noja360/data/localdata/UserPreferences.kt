/*
 * Wraps a second private SharedPreferences file for per-user settings: onboarding and tutorial
 * flags, the app lock PIN and its switch, notification options, and three flags that say whether
 * transactions, statistics and customers should be fetched. Each property reads with a fixed
 * default and writes through apply(). saveUserSettings copies the lock and learning settings from
 * a User. Both clearAll and SessionManager.logUserOut empty this same file.
 */
package com.norvofen.noja360.data.localdata

import android.annotation.SuppressLint
import android.content.Context
import com.norvofen.noja360.models.userprofile.User

/**
 * A SharedPreferences wrapper
 * for handling basic user preferences
 */
@SuppressLint("CommitPrefEdits")
class UserPreferences(context: Context) {

    /**
     * SessionManager clears this same FILENAME on logout, so every value here lasts only until the
     * user logs out.
     */
    private val sharedPreferences = context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE)

    companion object {
        const val FILENAME = "NojaUserPreferences"
        const val NEW_USER = "new_user"
        const val KEY_FIRST_LOG_IN = "first_login"
        const val KEY_ADDED_CONTACT = "has_added_contact"
        const val KEY_CREATED_SURVEY = "has_created_survey"
        const val KEY_SEEN_TUTORIAL = "has_seen_tutorial"
        const val EDIT_BUSINESS = "edit_business"
        const val HAS_LEARNED = "has_learned"
        const val USER_PIN = "user_pin"
        const val LOCK_ENABLED = "lock_enabled"
        const val PIN_RESET = "pin_reset"
        const val USER_PHONE = "user_phone"
        // These key strings match SessionManager's constants, but they live in a separate file, so
        // values stored here do not affect that file.
        const val WEEKLY_EMAILS = "weekly_email"
        const val SALES_TARGET_NOTIF = "sales_target_notif"
        const val SHOULD_FETCH_TRANSACTIONS = "should_fetch_transactions"
        const val SHOULD_FETCH_STATISTICS = "should_fetch_statistics"
        const val SHOULD_FETCH_CUSTOMERS = "should_fetch_customers"
    }

    /**
     * Defaults to true, as isFirstBusinessEdit does, so a fresh or cleared file reports a first
     * login, while the other onboarding flags default to false.
     */
    var isFirstLogin: Boolean
        get() = sharedPreferences.getBoolean(KEY_FIRST_LOG_IN, true)
        set(entry) = sharedPreferences.edit().putBoolean(KEY_FIRST_LOG_IN, entry).apply()

    var hasAddedAContact: Boolean
        get() = sharedPreferences.getBoolean(KEY_ADDED_CONTACT, false)
        set(entry) = sharedPreferences.edit().putBoolean(KEY_ADDED_CONTACT, entry).apply()

    var hasCreatedASurvey: Boolean
        get() = sharedPreferences.getBoolean(KEY_CREATED_SURVEY, false)
        set(entry) = sharedPreferences.edit().putBoolean(KEY_CREATED_SURVEY, entry).apply()

    var hasSeenTutorial: Boolean
        get() = sharedPreferences.getBoolean(KEY_SEEN_TUTORIAL, false)
        set(entry) = sharedPreferences.edit().putBoolean(KEY_SEEN_TUTORIAL, entry).apply()

    var isNewUser: Boolean
        get() = sharedPreferences.getBoolean(NEW_USER, false)
        set(entry) = sharedPreferences.edit().putBoolean(NEW_USER, entry).apply()

    var isFirstBusinessEdit: Boolean
        get() = sharedPreferences.getBoolean(EDIT_BUSINESS, true)
        set(entry) = sharedPreferences.edit().putBoolean(EDIT_BUSINESS, entry).apply()

    var hasLearnedItAll: Boolean
        get() = sharedPreferences.getBoolean(HAS_LEARNED, false)
        set(entry) = sharedPreferences.edit().putBoolean(HAS_LEARNED, entry).apply()

    /**
     * The type is nullable, yet the getter returns an empty string when no PIN has been stored.
     */
    var userPinCode: String?
        get() = sharedPreferences.getString(USER_PIN, "")
        set(pin) = sharedPreferences.edit().putString(USER_PIN, pin).apply()

    var isLockEnabled: Boolean
        get() = sharedPreferences.getBoolean(LOCK_ENABLED, false)
        set(isLocked) = sharedPreferences.edit().putBoolean(LOCK_ENABLED, isLocked).apply()

    var isPinReset: Boolean
        get() = sharedPreferences.getBoolean(PIN_RESET, false)
        set(status) = sharedPreferences.edit().putBoolean(PIN_RESET, status).apply()

    /**
     * Forced non-null, because the default covers a missing key, so it reads empty until a phone
     * number is saved.
     */
    var userPhone: String
        get() = sharedPreferences.getString(USER_PHONE, "")!!
        set(userToken) = sharedPreferences.edit().putString(USER_PHONE, userToken).apply()

    var weeklyEmails: Boolean
        get() = sharedPreferences.getBoolean(WEEKLY_EMAILS, false)
        set(entry) = sharedPreferences.edit().putBoolean(WEEKLY_EMAILS, entry).apply()

    var salesTargetNotifs: Boolean
        get() = sharedPreferences.getBoolean(SALES_TARGET_NOTIF, false)
        set(entry) = sharedPreferences.edit().putBoolean(SALES_TARGET_NOTIF, entry).apply()

    /**
     * The three fetch flags default to true, so after a fresh install or clearAll each one reads
     * as needing a fetch until it is set to false.
     */
    var shouldFetchTransactions: Boolean
        get() = sharedPreferences.getBoolean(Companion.SHOULD_FETCH_TRANSACTIONS, true)
        set(entry) = sharedPreferences.edit().putBoolean(Companion.SHOULD_FETCH_TRANSACTIONS, entry).apply()

    var shouldFetchStatistics: Boolean
        get() = sharedPreferences.getBoolean(Companion.SHOULD_FETCH_STATISTICS, true)
        set(entry) = sharedPreferences.edit().putBoolean(Companion.SHOULD_FETCH_STATISTICS, entry).apply()

    var shouldFetchCustomers: Boolean
        get() = sharedPreferences.getBoolean(Companion.SHOULD_FETCH_CUSTOMERS, true)
        set(entry) = sharedPreferences.edit().putBoolean(Companion.SHOULD_FETCH_CUSTOMERS, entry).apply()

    /**
     * Has the same effect as the second half of SessionManager.logUserOut: every property returns
     * to its default.
     */
    fun clearAll() {
        sharedPreferences.edit().clear().apply()
    }

    /**
     * Copies the learned flag, the lock switch and the PIN from the User, so the lock settings
     * match that account, and leaves the other settings here untouched.
     */
    fun saveUserSettings(user: User) {
        hasLearnedItAll = user.hasLearnedItAll
        isLockEnabled = user.pin_active
        userPinCode = user.pin
    }
}
