/*
 * Schedules local notifications with AlarmManager and builds the notifications they post. Each
 * alarm fires a broadcast to NotificationPublisher carrying a notification that is built at
 * scheduling time. One-off reminders fire once at an offset from now. The two sales-target alarms
 * repeat daily at a given hour. stop cancels a sales-target alarm by rebuilding a matching pending
 * intent. createNotificationChannel registers the channel, whose id is the package name, on API 26
 * and later; NotificationService also posts to that channel.
 */
package com.norvofen.noja360.notifications

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import com.norvofen.noja360.R
import com.norvofen.noja360.models.Reminder

import java.util.Calendar

import timber.log.Timber

class NotificationHelper {
    /**
     * Set by createRepeatingAlarm and stop; other methods look up their own AlarmManager instead.
     */
    private var alarmManager: AlarmManager? = null
    /**
     * Holds the last record-target pending intent built, by recordSalesTargetNotification or stop.
     */
    private var recordSalesTargetPendingIntent: PendingIntent? = null
    private var createSalesTargetPendingIntent: PendingIntent? = null
    private val ADMINISTER_REQUEST_CODE = 2019

    /**
     * Creates the channel whose id is the package name; NotificationService builds notifications
     * with that id. Calling it again with the same id is allowed, so callers may call it before
     * every notification.
     */
    fun createNotificationChannel(
        context: Context,
        importance: Int,
        showBadge: Boolean,
        channelName: String,
        description: String
    ) {
        // Notification channels exist only from API 26; on older devices this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "${context.packageName}"
            val channel = NotificationChannel(channelId, channelName, importance)
            channel.description = description
            channel.setShowBadge(showBadge)
            channel.lightColor = Color.GREEN
            channel.enableLights(true)
            channel.enableVibration(true)
            val notificationManager =
                context.getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }
    }


    /**
     * scheduledTime is a delay in milliseconds from now, not a wall-clock time.
     */
    fun scheduleReminderNotification(
        scheduledTime: Long,
        context: Context,
        reminder: Reminder
    ) {

        // A zero or negative delay schedules nothing.
        if (scheduledTime > 0) {

            // For example, with now at 1,700,000,000,000 ms and a 60,000 ms delay, the alarm is
            // due at 1,700,000,060,000 ms. Its request code and notification id become
            // 1,700,000,060.
            val futureInMillis = System.currentTimeMillis() + scheduledTime
            // Each reminder gets its own request code and notification id (the second it is due),
            // so reminders do not replace one another.
            val requestCode = (futureInMillis / 1000).toInt()
            val intent = Intent(context, NotificationPublisher::class.java)
            intent.putExtra(NotificationPublisher.NOTIFICATION_ID, requestCode)
            // The notification is built now and travels inside the intent, so its title and text
            // are fixed at scheduling time.
            intent.putExtra(
                NotificationPublisher.NOTIFICATION,
                createNotification(
                    reminder.title,
                    reminder.description,
                    context,
                    "reminder_notification_channel"
                )
            )

            // FLAG_UPDATE_CURRENT puts this reminder's notification into a pending intent that
            // already exists for the same request code, e.g. when a reminder is updated.
            val pendingIntent = PendingIntent.getBroadcast(
                context, requestCode, intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // setExact fires once at that wall-clock time and wakes the device; it does not
            // repeat.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, futureInMillis, pendingIntent);
            Timber.tag("Notification helper").d("successfully set an alarm")
        }

    }

    /**
     * @param interval this is the time we want our reminders of the day to be released
     */
    fun createSalesTargetNotification(interval: Int, context: Context) {
        // Request code CREATE_SALES_TARGET keeps this alarm apart from the record-target one, so
        // each can be replaced or cancelled on its own.
        val notificationPendingIntent = getNotificationPendingIntent(
            "Sales Target",
            "Create daily or weekly Sales Target",
            CREATE_SALES_TARGET, context
        )
        createSalesTargetPendingIntent = notificationPendingIntent

        // interval is an hour of the day, 0 to 23, not a duration.
        createRepeatingAlarm(interval, notificationPendingIntent, context)
    }

    /**
     * @param interval this is the time we want our reminders of the day to be released
     */
    fun recordSalesTargetNotification(interval: Int, context: Context) {
        // Uses request code RECORD_SALES_TARGET, the value stop matches with type 1.
        val notificationPendingIntent = getNotificationPendingIntent(
            "Sales Target",
            "Record your sales target",
            RECORD_SALES_TARGET, context
        )
        recordSalesTargetPendingIntent = notificationPendingIntent

        createRepeatingAlarm(interval, notificationPendingIntent, context)
    }

    /**
     * Both sales-target notifications are posted under notification id 2. When one arrives, it
     * replaces the other if that one is still showing.
     */
    fun getNotificationPendingIntent(
        title: String,
        description: String,
        requestCode: Int,
        context: Context
    ): PendingIntent {
        val notificationIntent = Intent(context, NotificationPublisher::class.java)
        notificationIntent.putExtra(
            NotificationPublisher.NOTIFICATION_ID, 2
        )
        notificationIntent.putExtra(
            NotificationPublisher.NOTIFICATION,
            createNotification(title, description, context)
        )
        // FLAG_UPDATE_CURRENT replaces the extras of an existing pending intent with the same
        // request code, so scheduling again swaps in the new notification instead of adding a
        // second alarm.
        val notificationPendingIntent = PendingIntent.getBroadcast(
            context, requestCode,
            notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        return notificationPendingIntent
    }

    /** Repeats the given intent daily, starting today at the given hour of the day */
    private fun createRepeatingAlarm(interval: Int, pendingIntent: PendingIntent, context: Context) {
        // On the hour; if that hour has passed today, the first alarm is tomorrow's.
        val trigger = Calendar.getInstance().apply {
            // For example, with interval 9 at 10:30, today's 9:00 has passed, so the first alarm
            // is tomorrow at 9:00. At 8:00 it would be today at 9:00.
            timeInMillis = System.currentTimeMillis() // Creating a date (calendar) with actual time
            set(Calendar.HOUR_OF_DAY, interval)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            if (timeInMillis <= System.currentTimeMillis()) add(Calendar.DAY_OF_MONTH, 1)
        }

        alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Inexact repeating lets the system shift delivery to batch alarms, so the daily
        // notification may arrive somewhat after the hour.
        alarmManager?.setInexactRepeating(
            AlarmManager.RTC_WAKEUP,
            trigger.timeInMillis,
            AlarmManager.INTERVAL_DAY,
            pendingIntent
        )
        Timber.tag("Notification helper").d("successfully set an alarm")
    }

    /**
     * pendingIntentType 0 cancels the create-target alarm and 1 cancels the record-target alarm;
     * any other value cancels nothing.
     */
    fun stop(pendingIntentType: Int, context: Context) {
        alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        when (pendingIntentType) {
            0 -> {

                // Cancelling matches pending intents by target, action and request code, not by
                // extras. A freshly built intent with the same request code therefore finds the
                // alarm set earlier.
                val notificationPendingIntent = getNotificationPendingIntent(
                    "Sales Target",
                    "Create daily or weekly Sales Target",
                    CREATE_SALES_TARGET, context
                )
                createSalesTargetPendingIntent = notificationPendingIntent

                alarmManager?.cancel(createSalesTargetPendingIntent)

            }
            1 -> {
                val notificationPendingIntent = getNotificationPendingIntent(
                    "Sales Target",
                    "Record your sales target",
                    RECORD_SALES_TARGET, context
                )
                recordSalesTargetPendingIntent = notificationPendingIntent

                alarmManager?.cancel(recordSalesTargetPendingIntent)
            }
        }
    }

    /**
     * The default channel serves the sales-target notifications; reminders pass their own channel
     * id.
     */
    private fun createNotification(
        title: String?,
        description: String?,
        context: Context,
        channel: String = "notification_channel"
    ): Notification {
        val notificationSound =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val builder =
            NotificationCompat.Builder(context, channel).apply {
                setSmallIcon(R.drawable.ic_stars)
                setContentTitle(title)
                setAutoCancel(true)
                setContentText(description)
                // BigTextStyle lets the full description show when expanded; collapsed, it shows
                // one line of content text.
                setStyle(NotificationCompat.BigTextStyle().bigText(description))
                setSound(notificationSound)
                setDefaults(Notification.DEFAULT_SOUND)
                setPriority(Notification.PRIORITY_HIGH)
            }
        return builder.build()
    }
}
