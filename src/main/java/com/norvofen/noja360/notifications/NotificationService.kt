/*
 * Handles intents from AlarmReceiver on IntentService's worker thread and posts a
 * customer-reminder notification for each. Every run first makes sure the package-named channel
 * exists. Then, only when a positive timestamp extra is present, it rebuilds the reminder from the
 * name, desc and note extras. It posts the notification under the fixed id 2019, so a new reminder
 * replaces one still shown.
 */
package com.norvofen.noja360.notifications

import android.app.IntentService
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.norvofen.noja360.MainActivity
import com.norvofen.noja360.R
import com.norvofen.noja360.models.CustomerReminderModel

class NotificationService : IntentService("NotificationService") {
    companion object {
        const val CHANNEL_ID: String = "com.norvofen.nojabusiness.CHANNEL_ID"
        const val CHANNEL_NAME: String = "Noja Biz Notifications"
    }

    private var mNotification: Notification? = null
    private val mNotificationId = 3009


    override fun onHandleIntent(intent: Intent?) {

        val notificationHelper = NotificationHelper()

        notificationHelper.createNotificationChannel(this, NotificationManager.IMPORTANCE_DEFAULT, false, getString(R.string.app_name), "App Notification Channel")

        // A null intent or a missing timestamp both give 0, and then no notification is posted.
        val timestamp = intent?.extras?.getLong("timestamp") ?: 0L


        if (timestamp > 0) {
            val context = this.applicationContext

            // Only name, desc and note are filled in; the notification needs no other reminder
            // fields.
            val customer = CustomerReminderModel(name = intent?.getStringExtra("name"), desc = intent?.getStringExtra("desc"), note = intent?.getStringExtra("note"))
            val notificationBuilder = buildNotificationForCustomer(context, customer)
            val notificationManager = NotificationManagerCompat.from(context)
            notificationManager.notify(2019, notificationBuilder.build())
        }
    }

    private fun buildNotificationForCustomer(
        context: Context,
        reminderModel: CustomerReminderModel
    ): NotificationCompat.Builder  {
        // Matches the channel id that createNotificationChannel used above.
        val channelId = "${context.packageName}"
        val builder =
            NotificationCompat.Builder(context, channelId).apply {
                setSmallIcon(R.drawable.ic_stars)
                setContentTitle(reminderModel.name)
                setAutoCancel(true)
                setContentText(reminderModel.desc)
                // Expanded, the notification shows the note; collapsed, it shows desc.
                setStyle(NotificationCompat.BigTextStyle().bigText(reminderModel.note))

                // Create Intent to open new screen when the notification is clicked
                val intent = Intent(context, MainActivity::class.java)
                // Tapping the notification starts MainActivity in a fresh task, clearing any
                // existing one.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtra("title", "Notifications")
                intent.putExtra("message", "Message")
                intent.putExtra("notification", true)

                // creating pending intent:
                val pIntent = PendingIntent.getActivity(context, 0, intent, 0)
                //attach to notification
                setContentIntent(pIntent)

            }
        return builder
    }
}
