/*
 * Handles a tap on the doc menu item of the dashboard. On the home destination it asks the view
 * model to navigate to a screen destination. Anywhere else it starts LandingPageActivity and
 * records a "tap_doc_entry_point" analytics event.
 */
package app.dashboard.menu

import android.content.Intent
import android.view.MenuItem
import events.AnalyticsEvents
import app.resources4.AnalyticsTracker
import com.beltavik.myaakashapp.R.id as ResourceIds
import com.beltavik.myaakashapp.dashboard.activities.DashboardActivity
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import com.vallenix.doc.ui.landingPage.activity.LandingPageActivity
import java.lang.ref.WeakReference

class DocMenuItemListener(val activity: DashboardActivity): MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // The current destination is read fresh on each click, and a null destination takes the
        // else branch.
        if ((activity.navController.currentDestination)?.id == ResourceIds.dest_home) activity.viewModel.navigateTo(
            DashboardViewModel.NavigationDestination.ScreenDestination()) else {
            val docIntent = Intent(WeakReference(activity).get(),LandingPageActivity::class.java)
            WeakReference(activity).get()?.startActivity(docIntent)
            AnalyticsTracker.track(AnalyticsEvents.AnalyticsEvent("tap_doc_entry_point"))
        }
        // Returning true marks the click as consumed in both branches.
        return true
    }
}
