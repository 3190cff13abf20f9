/*
 * Turns each incoming push message that has a notification block into a system notification that
 * opens MainActivity, passing along the message's "screen" data value. If the message has an image
 * URL, the notification is posted only after Picasso loads the image, from the ImageTarget
 * callbacks; otherwise it is posted at once. A refreshed token is sent to the business user
 * profile on an IO coroutine, and the business info is fetched again after that succeeds.
 * sendNotification has to assign notificationBuilder and notificationManager before any
 * ImageTarget callback reads them.
 */
package com.norvofen.noja360.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.messaging.ktx.messaging
import com.norvofen.noja360.BaseApplication
import com.norvofen.noja360.MainActivity
import com.norvofen.noja360.R
import com.norvofen.noja360.helpers.IntentExtras
import com.norvofen.noja360.modules.business_information.view_models.BusinessInformationViewModel
import com.norvofen.noja360.network.NetworkService
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import timber.log.Timber

class NojaFirebaseMessagingService: FirebaseMessagingService() {
    private val apiService = NetworkService.businessApiService
    private val businessInformationViewModel: BusinessInformationViewModel by inject()
    /**
     * All coroutines in this service run in this scope: the token upload, the start of image
     * loading, and the posting that follows a loaded bitmap.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + Job())
    companion object {
        // Static: the service stops itself before an image finishes loading.
        private val imageTargets = mutableSetOf<ImageTarget>()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Data-only messages have no notification block, so this service shows nothing for them.
        if(remoteMessage.notification != null) {
            sendNotification(remoteMessage.notification!!, remoteMessage.data)
        }
    }

    override fun onNewToken(token: String) {
        saveTokenToUserProfile(token)
        // The subscription is repeated on every token refresh, so the new token also gets topic
        // messages.
        Firebase.messaging.subscribeToTopic("noja-all")
    }

    private fun saveTokenToUserProfile(token: String) {
        val tokenParams = mutableMapOf<String, Any>()
        tokenParams["pushToken"] = token

        coroutineScope.launch {
            try {
                // The session read sits inside the try, so an exception from it goes to
                // Crashlytics like an API failure does.
                val userId = BaseApplication.sessionManager.user.id
                val response = apiService.updateBusinessUserProfile(tokenParams, userId)
                if (response.isSuccessful) {
                    // The business info is fetched again only after the server accepts the token;
                    // a rejected response is only logged.
                    businessInformationViewModel.fetchBusinessInfo()
                } else {
                    Timber.d("Failed")
                }
            }catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Both fields are shared with ImageTarget. Reading either one before the first
     * sendNotification call throws UninitializedPropertyAccessException.
     */
    lateinit var notificationBuilder: NotificationCompat.Builder
    lateinit var notificationManager: NotificationManager

    private fun sendNotification(notification: RemoteMessage.Notification, dataMap: Map<String, String>) {
        val intent = Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        // Without a "screen" key the intent carries no extra, so MainActivity gets a plain launch.
        if(dataMap.containsKey("screen")){
            intent.putExtra(IntentExtras.NOTIFICATION_SCREEN, dataMap["screen"])
           }
           // A request code of its own gives each notification its own PendingIntent, holding this
           // message's "screen" extra.
           val pendingIntent = PendingIntent.getActivity(this, Random.nextInt(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

           val channelId = baseContext.getString(R.string.default_notification_channel_id)
           val notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

           notificationBuilder = NotificationCompat.Builder(this, channelId)
               .setSmallIcon(R.mipmap.ic_notification_noja360_logo)
               .setContentTitle(notification.title)
               .setContentText(notification.body)
               .setAutoCancel(true)
               .setSound(notificationSound)
               .setContentIntent(pendingIntent)
               .setStyle(NotificationCompat.BigTextStyle().bigText(notification.body))
               .setDefaults(NotificationCompat.DEFAULT_VIBRATE)

           notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

           // Notification channels exist only from Android 8 on. Creating the channel again with
           // the same id on every message keeps it present.
           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
               val mChannel = NotificationChannel(
                   channelId,
                   baseContext.getString(R.string.app_name),
                   NotificationManager.IMPORTANCE_HIGH)
               notificationManager.createNotificationChannel(mChannel)
           }

        val notificationImage = notification.imageUrl

        if(notificationImage != null) {
            // The builder is not posted here; one of the ImageTarget callbacks posts it later.
            getImageBitMap(notificationImage!!)
        } else {
            // The id is drawn from 0 to 199, so two notifications can share an id. If two messages
            // both draw 57, the second one replaces the first in the tray.
            val type = Random.nextInt(0, 200)
            notificationManager.notify(type, notificationBuilder.build())
        }
    }

    private fun getImageBitMap(imageUrl: Uri) {
        val imageTarget = ImageTarget()

        coroutineScope.launch(Dispatchers.Default) {
            // Picasso's into() must be called on the main thread, so the target is registered and
            // the load starts there.
            withContext(Dispatchers.Main) {
                imageTargets.add(imageTarget)
                // centerCrop after resize makes the bitmap exactly 960×540, cutting off whatever
                // overflows that aspect ratio.
                Picasso.get().load(imageUrl).resize(960, 540).centerCrop().into(imageTarget)
            }
        }
    }

    /**
     * Picasso holds its Target only weakly, so each instance is kept in imageTargets until one of
     * its callbacks runs; both callbacks post through the shared notificationBuilder and
     * notificationManager, so a newer message can replace them before an older image finishes
     * loading.
     */
    inner class ImageTarget: Target {
        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            // Removing the target drops the last strong reference to it, now that its work is
            // done.
            imageTargets.remove(this)

            coroutineScope.launch {
                withContext(Dispatchers.IO) {
                    notificationBuilder.setLargeIcon(bitmap)
                    // bigLargeIcon(null) hides the large icon while the notification is expanded,
                    // so only the big picture shows.
                    notificationBuilder.setStyle(
                        NotificationCompat.BigPictureStyle()
                            .bigPicture(bitmap)
                            .bigLargeIcon(null)
                    )

                    val type = Random.nextInt(0, 200)
                    notificationManager.notify(type, notificationBuilder.build())
                }
            }
        }
        /**
         * When the load fails, the notification is still posted, without an image, using the
         * BigTextStyle set in sendNotification.
         */
        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
            imageTargets.remove(this)
            val type = Random.nextInt(0, 200)
            notificationManager.notify(type, notificationBuilder.build())
        }
        /**
         * No placeholder is needed, because nothing is shown until the load finishes.
         */
        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
    }
}
