package com.norvofen.noja360.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class AlarmReceiver : BroadcastReceiver() {

    /**
     * Copies the alarm's extras (the reminder, its reason and timestamp) onto an intent for
     * NotificationService; a missing timestamp is forwarded as 0.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        val service = Intent(context, NotificationService::class.java)
        intent?.extras?.let { service.putExtras(it) }
        service.putExtra("reason", intent?.getStringExtra("reason"))
        service.putExtra("timestamp", intent?.getLongExtra("timestamp", 0))
        // With no context the service is never started, so the alarm is dropped.
        if (context != null) {
            context.startService(service)
        }
    }
}
