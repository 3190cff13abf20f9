/*
 * Opens the reminder-creation screen inside the main navigation host. It reads an optional
 * customer and reminder from the launching intent, passes them as arguments to the create-reminder
 * destination, and removes the graph's start destination so the new screen replaces it.
 */
package com.norvofen.noja360.modules.reminder

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.norvofen.noja360.R
import com.norvofen.noja360.models.Reminder
import com.norvofen.noja360.models.customers.Customer

@Deprecated("This activity is not needed again, it should be deleted")
class CreateReminderActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The cast fails unless the activity_main layout holds a NavHostFragment with the id
        // fragment_main.
        val navHost = supportFragmentManager.findFragmentById(R.id.fragment_main) as NavHostFragment
        val navController = navHost.navController

        // Each extra is read only when its key is present, so a missing customer or reminder
        // reaches the bundle as null.
        val customer = intent?.takeIf { it.hasExtra("Data") }?.getSerializableExtra("Data") as Customer?
        val reminder = intent?.takeIf { it.hasExtra("reminder") }?.getSerializableExtra("reminder") as Reminder?

        navController.navigate(
            R.id.createReminderFragment,
            bundleOf("customer" to customer, "reminder" to reminder),
            NavOptions.Builder().setPopUpTo((navController.graph.startDestinationId),inclusive = true, saveState = false).build()
        )
        // The start screen is replaced before its view exists, so it does not navigate on its own.
        navHost.childFragmentManager.executePendingTransactions()

    }
}
