package com.norvofen.noja360

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ActivityScenario
import com.google.firebase.messaging.RemoteMessage
import com.norvofen.noja360.modules.transaction.autotransactions.AutoTransactionsActivity
import com.norvofen.noja360.services.NojaFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest : AppTest() {

    /** The main screen for [block], closed afterwards so that nothing of it outlives the test. */
    private fun withMain(block: (MainActivity) -> Unit) = launchMain().use { scenario -> scenario.onActivity { block(it) } }

    private fun service() = Robolectric.buildService(NojaFirebaseMessagingService::class.java).create().get()

    @Test
    fun aSuggestionPushPostsANotificationThatOpensTheSuggestions() {
        loggedInOwner()
        withMain { }
        val message = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "New bank transactions")
            putString("gcm.n.body", "3 transactions to review")
            putString("screen", "transactions-suggestion")
        })
        service().onMessageReceived(message)
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, notifications.size)
        val shown = shadowOf(notifications.single())
        assertEquals("New bank transactions", shown.contentTitle.toString())
        assertEquals("3 transactions to review", shown.contentText.toString())
        val tap = shadowOf(notifications.single().contentIntent).savedIntent
        ActivityScenario.launch<MainActivity>(tap).use { opened ->
            opened.onActivity { main -> assertEquals(AutoTransactionsActivity::class.java.name, awaitStarted(main).component!!.className) }
        }
    }

    @Test
    fun aNewPushTokenIsSentToTheStandIn() {
        val token = loggedInOwner()
        service().onNewToken("device-token-42")
        waitUntil {
            call("GET", "business", token = token)["data"].asJsonObject["business"].asJsonObject["business_user"].asJsonObject["pushToken"]
                ?.takeIf { !it.isJsonNull }?.asString == "device-token-42"
        }
    }
}
