package com.norvofen.noja360.notifications

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.norvofen.noja360.R
import com.norvofen.noja360.models.CustomerReminderModel

import java.util.Calendar
import java.util.Locale

class AlarmScheduler {
    fun scheduleAlarmsForReminder(context: Context, reminderModel: CustomerReminderModel) {
        val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The day names in this array must follow Sunday-to-Saturday order, because getDayOfWeek
        // maps them by index.
        val daysOfTheWeek = context.resources.getStringArray(R.array.days)

        // Then, assign each day to own alarm
        reminderModel.days?.forEach {
            // Null entries in the day list are skipped; an empty or null list schedules nothing.
            if (it != null) {
                val alarmIntent = createPendingIntent(context, reminderModel, it)
                scheduleAlarm(
                    reminderModel,
                    getDayOfWeek(
                        daysOfTheWeek,
                        it
                    ), alarmIntent, alarmMgr
                )
            }
        }
    }

    private fun scheduleAlarm(
        reminderModel: CustomerReminderModel,
        dayOfWeek: Int,
        alarmIntent: PendingIntent,
        alarmMgr: AlarmManager
    ) {
        // Starts from now and moves to the requested weekday and time within the current calendar
        // week, so the result can lie in the past.
        val datetimeToAlarm = Calendar.getInstance(Locale.getDefault()).apply {
            // Here we set the time of schedule and then we set the day of the week to schedule.
            timeInMillis = System.currentTimeMillis() // Creating a date (calendar) with actual time
            set(Calendar.HOUR_OF_DAY, reminderModel.hour)
            set(Calendar.MINUTE, reminderModel.minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            set(Calendar.DAY_OF_WEEK, dayOfWeek)
        }

        val today = Calendar.getInstance(Locale.getDefault())

        if (shouldNotifyToday(dayOfWeek, today, datetimeToAlarm)) {
            // The alarm time is still ahead this week, so start the weekly schedule now
            alarmMgr.setRepeating(
                AlarmManager.RTC_WAKEUP,
                datetimeToAlarm.timeInMillis,
                AlarmManager.INTERVAL_DAY * 7,
                alarmIntent
            )
        } else {
            // The alarm time has passed this week, so start the weekly schedule next week
            datetimeToAlarm.add(Calendar.WEEK_OF_YEAR, 1)
            alarmMgr.setRepeating(
                AlarmManager.RTC_WAKEUP,
                datetimeToAlarm.timeInMillis,
                AlarmManager.INTERVAL_DAY * 7,
                alarmIntent
            )
        }
    }

    private fun createPendingIntent(
        context: Context,
        reminderModel: CustomerReminderModel,
        day: String
    ): PendingIntent {
        // 1. Prepare the alarm intent
        val intent = Intent(context.applicationContext, AlarmReceiver::class.java).apply {
            // Alarm intents are told apart by action, data, type and class, but not by extras, so
            // the type field carries the day, name and description.
            action = context.getString(R.string.action_notify_customer_reminder)
            // The type makes each day's intent distinct, so the pending intents do not replace one
            // another under request code 0.
            type = "$day-${reminderModel.name}-${reminderModel.desc}"
            // The reminder's own text goes with the alarm, for the notification it ends in.
            putExtra("timestamp", System.currentTimeMillis())
            putExtra("name", reminderModel.name)
            putExtra("desc", reminderModel.desc)
            putExtra("note", reminderModel.note)
        }
        // 2. Wrap it in a broadcast pending intent
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /** Checks if an alarm should be scheduled now or wait for the next week */
    private fun shouldNotifyToday(
        dayOfWeek: Int,
        today: Calendar,
        datetimeToAlarm: Calendar
    ): Boolean {
        // The day and time still ahead in this week (today included) start this week.
        return !datetimeToAlarm.before(today)
    }

    /**
     * Any string that matches none of the first six names falls through to Saturday.
     */
    private fun getDayOfWeek(days: Array<String>, dayOfWeek: String): Int {
        return when {
            dayOfWeek.equals(days[0], ignoreCase = true) -> Calendar.SUNDAY
            dayOfWeek.equals(days[1], ignoreCase = true) -> Calendar.MONDAY
            dayOfWeek.equals(days[2], ignoreCase = true) -> Calendar.TUESDAY
            dayOfWeek.equals(days[3], ignoreCase = true) -> Calendar.WEDNESDAY
            dayOfWeek.equals(days[4], ignoreCase = true) -> Calendar.THURSDAY
            dayOfWeek.equals(days[5], ignoreCase = true) -> Calendar.FRIDAY
            else -> Calendar.SATURDAY
        }
    }
}
