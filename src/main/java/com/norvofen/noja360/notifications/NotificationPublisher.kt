/*
 * Receives the alarm broadcasts scheduled by NotificationHelper and posts the notification carried
 * inside each one. It uses the id passed with the notification, or 0 if none was passed.
 */
package com.norvofen.noja360.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class NotificationPublisher : BroadcastReceiver() {

    companion object{
        /**
         * Extra keys shared with NotificationHelper, which writes the id and notification under
         * them.
         */
        var NOTIFICATION_ID = "notification-id"
        var NOTIFICATION = "notification"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        Log.d("Notification publisher", "about to publish a notification")
        val notificationManager =
            context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if(intent != null){
            Log.d("Notification publisher", "notification intent is not null pressing ahead")

            // A failure while reading or posting the notification is only logged, so the broadcast
            // ends quietly.
            try {
                val notification =
                    intent.getParcelableExtra<Notification>(NOTIFICATION)
                val id = intent.getIntExtra(NOTIFICATION_ID, 0)
                notificationManager.notify(id, notification)
            }catch (e: Exception){

                Log.d("Notification publisher", "Notification error" + e.message)

            }
        }
    }
}
