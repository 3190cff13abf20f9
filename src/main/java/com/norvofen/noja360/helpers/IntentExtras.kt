package com.norvofen.noja360.helpers

/**
 * Sender and receiver must use this key; changing it breaks both sides.
 */
object IntentExtras {
    /** The screen a tapped push notification asks MainActivity to open. */
    const val NOTIFICATION_SCREEN = "notification_screen"
}
