/*
 * Hosts the business form navigation graph and picks the starting screen from intent extras. A
 * serialized "user" opens the business selection screen with that user. A "business" string opens
 * the name form with it in the bundle. If both extras are present, both navigations run in order,
 * so the name form ends up above the selection screen.
 */
package com.norvofen.noja360.modules.business_information

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.norvofen.noja360.R
import com.norvofen.noja360.models.userprofile.User
import com.norvofen.noja360.modules.business_information.fragments.SelectBusinessFragmentDirections

class BusinessInformationActivity : AppCompatActivity() {

    private lateinit var navigationController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_business_information)

        // If the host fragment is not found, navigationController stays uninitialized and the
        // navigate calls below throw.
        supportFragmentManager.findFragmentById(R.id.fragment_business_form_flow)?.let {
            navigationController = it.findNavController()
        }

        val user = intent?.takeIf { it.hasExtra("user") }?.getSerializableExtra("user") as User?
        val business = intent?.takeIf { it.hasExtra("business") }?.getStringExtra("business")

        if (user != null) {
            navigationController.navigate(SelectBusinessFragmentDirections.actionGlobalSelectBusinessFragment(user))
        }

        if(business != null) {
            navigationController.navigate(R.id.businessNameFormFragment, bundleOf("business" to business))
        }
    }
}
