/*
 * Feeds hand-built Firebase messages and a new token to the app's messaging service under
 * Robolectric. It checks the notifications the service posts and the token the backend stores.
 * service() builds a fresh service on every call. push() gives that service a RemoteMessage with a
 * title, a fixed body and an optional screen key. This lets the first test post an ordinary push
 * before a suggestion push, then follow the suggestion's content intent into MainActivity.
 */
package com.norvofen.noja360

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ActivityScenario
import com.google.firebase.messaging.RemoteMessage
import com.norvofen.noja360.helpers.IntentExtras
import com.norvofen.noja360.modules.transaction.autotransactions.AutoTransactionsActivity
import com.norvofen.noja360.services.NojaFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest : AppTest() {

    private fun service() = Robolectric.buildService(NojaFirebaseMessagingService::class.java).create().get()

    private fun push(title: String, screen: String?) = service().onMessageReceived(RemoteMessage(Bundle().apply {
        putString("gcm.n.e", "1")
        putString("gcm.n.title", title)
        putString("gcm.n.body", "3 transactions to review")
        // For null the screen key is left out entirely rather than stored as a null value, so the
        // first message carries no screen at all.
        screen?.let { putString("screen", it) }
    }))

    @Test
    fun aSuggestionPushPostsANotificationThatOpensTheSuggestionsAfterAnEarlierPush() {
        loggedInOwner()
        withMain { }
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        push("Happy new month", null)
        // single() fails on zero or several notifications, so this also checks that the ordinary
        // push posts exactly one.
        val earlier = manager.allNotifications.single()
        push("New bank transactions", "transactions-suggestion")
        // Both notifications are listed by now, so the suggestion one is picked by its title
        // whatever order the shadow keeps.
        val shown = manager.allNotifications.single { shadowOf(it).contentTitle.toString() == "New bank transactions" }
        assertEquals("3 transactions to review", shadowOf(shown).contentText.toString())
        assertNull(shadowOf(earlier.contentIntent).savedIntent.getStringExtra(IntentExtras.NOTIFICATION_SCREEN)) // the earlier, ordinary push keeps its own intent: no screen
        // Launches MainActivity with the intent saved in the suggestion notification's
        // PendingIntent, as a tap would, and expects it to go on to start
        // AutoTransactionsActivity.
        ActivityScenario.launch<MainActivity>(shadowOf(shown.contentIntent).savedIntent).use { opened ->
            opened.onActivity { main -> assertEquals(AutoTransactionsActivity::class.java.name, awaitStarted(main).component!!.className) }
        }
    }

    @Test
    fun aNewPushTokenIsSentToTheStandIn() {
        val token = loggedInOwner()
        service().onNewToken("device-token-42")
        // The token reaches the backend asynchronously, so the business record is polled; a
        // missing or JSON-null pushToken reads as null and keeps the wait going.
        waitUntil {
            call("GET", "business", token = token)["data"].asJsonObject["business"].asJsonObject["business_user"].asJsonObject["pushToken"]
                ?.takeIf { !it.isJsonNull }?.asString == "device-token-42"
        }
    }
}
