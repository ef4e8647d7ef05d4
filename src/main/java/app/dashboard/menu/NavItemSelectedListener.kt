/*
 * Maps bottom navigation selections to NavController destinations. Home is navigated with its own
 * options, which pop the back stack up to and including home without saving state, so it is
 * rebuilt fresh. The four other known tabs use the navOptions given to the constructor. Known ids
 * return true so the bar shows the item as selected, and any other id returns false.
 */
package app.dashboard.menu

import android.view.MenuItem
import androidx.navigation.NavOptions
import com.beltavik.myaakashapp.R.id as ResourceIds
import com.beltavik.myaakashapp.dashboard.activities.DashboardActivity
import com.google.android.material.navigation.NavigationBarView

class NavItemSelectedListener(
    val activity: DashboardActivity,
    val navOptions: NavOptions) : NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        return when {
            id == ResourceIds.dest_home -> {
                // Pop everything up to and including home before showing it again
                val navOptions = NavOptions.Builder()
                    .setLaunchSingleTop(false)
                    .setRestoreState(false)
                    .setPopUpTo(ResourceIds.dest_home, true, false)
                    .build()
                activity.navController.navigate(
                    ResourceIds.dest_home,
                    null, navOptions
                )
                true
            }
            id == ResourceIds.dest_live_classes_time_table -> {
                activity.navController.navigate(ResourceIds.dest_live_classes_time_table, null, navOptions)
                true
            }
            id == ResourceIds.dest_test -> {
                activity.navController.navigate(ResourceIds.dest_test, null, navOptions)
                true
            }
            id == ResourceIds.dest_study -> {
                activity.navController.navigate(ResourceIds.dest_study, null, navOptions)
                true
            }
            (id == ResourceIds.dest_more) -> {
                activity.navController.navigate(ResourceIds.dest_more, null, navOptions)
                true
            }
            else -> false
        }
    }
}
