/*
 * Handles taps on the parent dashboard's bottom navigation bar by sending each known menu item to
 * the destination with the same id. It also serves as a registry event that calls notifyUpdate on
 * each listener it is given. Both constructor values are typed Any? and are cast again on every
 * tap, so a wrong type throws ClassCastException only when an item is selected.
 */
package actions

import android.view.MenuItem

import com.beltavik.myaakashapp.parent.activities.ParentDashboardActivity
import com.google.android.material.navigation.NavigationBarView
import listeners.ListenerRegistry
import androidx.navigation.NavOptions
import app.resources5.ViewIds

class NavItemListener(val activity: Any?, val navOptions: Any?) : NavigationBarView.OnItemSelectedListener, ListenerRegistry.Event {
    override fun invoke(placeable: Any?) {
        (placeable as ActionTarget).notifyUpdate()
    }

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        val activity = activity as ParentDashboardActivity
        val navOptions = navOptions as NavOptions

        // Returning true marks the tapped item as selected in the bar; any other id returns false
        // and navigates nowhere.
        return when (menuItem.itemId) {
            // Home pops the back stack up to and including the existing home entry, without saving
            // its state, so selecting home again leaves a single home entry on top.
            ViewIds.dest_parent_home -> {
                // Home uses its own options instead of the shared ones
                activity.navController.navigate(
                    ViewIds.dest_parent_home,
                    null,
                    NavOptions.Builder().setPopUpTo(ViewIds.dest_parent_home, true, false).build()
                )
                true
            }
            ViewIds.dest_parent_attendance -> {
                // Attendance, test, study and more all share the navOptions passed to the
                // constructor.
                activity.navController.navigate(ViewIds.dest_parent_attendance, null, navOptions)
                true
            }
            ViewIds.dest_test -> {
                activity.navController.navigate(ViewIds.dest_test, null, navOptions)
                true
            }
            ViewIds.dest_study -> {
                activity.navController.navigate(ViewIds.dest_study, null, navOptions)
                true
            }
            ViewIds.dest_more -> {
                activity.navController.navigate(ViewIds.dest_more, null, navOptions)
                true
            }
            else -> false
        }
    }
}
