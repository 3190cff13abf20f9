package com.norvofen.noja360

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * The home screen (destination navFragment of nav_graph_main): a bottom navigation whose tabs
 * (Dashboard, Customers, Transactions, More) are the destinations of nav_graph_home, shown in a
 * child NavHostFragment. The tabs reach the rest of the app through the activity's fragment_main
 * controller and this destination's actions.
 */
class HomeBottomNavigationBaseFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_home_bottom_navigation_base, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast fails unless fragment_home in this layout is a NavHostFragment. It is looked up
        // in the child manager because it is nested in this fragment.
        val navHost = childFragmentManager.findFragmentById(R.id.fragment_home) as NavHostFragment
        setUpBottomNavigation(view.findViewById(R.id.bottom_navigation), navHost.navController)
    }

    /**
     * A tab opens its destination on top of the dashboard (leaving at most one tab above it), and
     * the checked tab follows the destination shown.
     */
    private fun setUpBottomNavigation(bottomNavigation: BottomNavigationView, navController: NavController) {
        bottomNavigation.setOnItemSelectedListener { item ->
            if (navController.currentDestination?.id != item.itemId) {
                navController.navigate(item.itemId, null, navOptions {
                    launchSingleTop = true
                    // popUpTo the start destination (not inclusive) clears any tab above the
                    // dashboard, and launchSingleTop avoids a second copy.
                    popUpTo(navController.graph.startDestinationId)
                })
            }
            // Returning true marks the item as selected.
            true
        }
        // findItem is null for destinations outside the menu, and then the checked tab is left as
        // is.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            bottomNavigation.menu.findItem(destination.id)?.isChecked = true
        }
    }
}
