/*
 * Sets up process-wide state when the application starts. Notification channels are registered
 * first. A SessionManager is then stored in a companion field, and Koin is started with the app
 * context and the listed modules. The two channel ids are top-level constants, so notification
 * code elsewhere can refer to the same channels that are created here.
 */
package com.norvofen.noja360

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color
import android.os.Build

import com.norvofen.noja360.data.SessionManager
import com.norvofen.noja360.di.applicationModules
import com.norvofen.noja360.di.apiModules
import com.norvofen.noja360.di.databaseModule
import com.norvofen.noja360.di.notificationModule
import com.norvofen.noja360.di.repositoryModule
import com.norvofen.noja360.di.userPreferencesModule

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

const val NOTIF_CHANNEL = "notification_channel"
const val REMINDER_NOTIF_CHANNEL = "reminder_notification_channel"

class BaseApplication: Application() {
    companion object {
        /**
         * Assigned in onCreate; it is lateinit, so reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var sessionManager: SessionManager

        /** Longest edge, in pixels, of a product picture after compression. */
        const val THUMB_SIZE = 512
    }

    override fun onCreate() {
        super.onCreate()
        createNotificationChannels()
        sessionManager = SessionManager(this)
        startKoin {
            // Registers this Application as the Context that module definitions receive when they
            // ask Koin for one.
            androidContext(this@BaseApplication)
            modules(
                listOf(
                    applicationModules,
                    databaseModule,
                    apiModules,
                    repositoryModule,
                    notificationModule,
                    userPreferencesModule,
                )
            )
        }
    }

    /**
     * Channels only exist on API 26 and above; on older versions this method does nothing. Both
     * channels use the app name as their user-visible label, high importance, green lights and
     * vibration. They differ only in id and description.
     */
    private fun createNotificationChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val reminderChannel =
                NotificationChannel(
                    REMINDER_NOTIF_CHANNEL,
                    getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    description = "Reminder Notification Channel"
                    setShowBadge(false)
                    lightColor = Color.GREEN
                    enableLights(true)
                    enableVibration(true)
                }

            val appNotificationChannel =
                NotificationChannel(
                    NOTIF_CHANNEL,
                    getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    description = "App Notification Channel"
                    setShowBadge(false)
                    lightColor = Color.GREEN
                    enableLights(true)
                    enableVibration(true)
                }

            // Re-creating a channel whose id already exists does not add a duplicate, so running
            // this on every start is fine.
            val manager = getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(reminderChannel)
            manager.createNotificationChannel(appNotificationChannel)
        }
    }
}
