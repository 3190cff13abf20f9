/*
 * Hosts the PIN screens in the fragment_main navigation host and chooses the first screen from the
 * PIN_INTENT extra.
 */
package com.norvofen.noja360.modules.biometrics

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.norvofen.noja360.R

class PinActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pin)

        val navHost =
            supportFragmentManager.findFragmentById(R.id.fragment_main) as NavHostFragment


        // Only PIN_SETUP navigates; PIN_LOCK, any other value or a missing extra leaves the graph
        // on its start destination.
        when (intent.getStringExtra(PIN_INTENT)) {
            PIN_SETUP -> navHost.findNavController().navigate(R.id.action_global_setupFragment)
        }
    }

    companion object {
        const val PIN_INTENT: String = "pin_intent"

        const val PIN_SETUP: String = "pin_setup"
        const val PIN_LOCK: String = "pin_lock"
    }
}
