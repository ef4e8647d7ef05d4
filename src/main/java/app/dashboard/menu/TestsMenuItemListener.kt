/*
 * Handles a tap on the tests menu item. On home it asks the view model for an action destination.
 * Elsewhere it launches TestsActivity through the activity's testResultLauncher, so the result
 * comes back to the dashboard. The click is always consumed.
 */
package app.dashboard.menu

import android.content.Intent
import android.view.MenuItem
import com.beltavik.myaakashapp.R.id as ResourceIds
import com.beltavik.myaakashapp.dashboard.activities.DashboardActivity
import com.beltavik.myaakashapp.dashboard.fragments.tests.TestsActivity
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import java.lang.ref.WeakReference

class TestsMenuItemListener(val activity: DashboardActivity): MenuItem.OnMenuItemClickListener{
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // A null current destination counts as not home and launches the activity.
        if ((activity.navController.currentDestination)?.id == ResourceIds.dest_home) activity.viewModel.navigateTo(DashboardViewModel.NavigationDestination.ActionDestination()) else
            activity.testResultLauncher.launch(Intent(WeakReference(activity).get(), TestsActivity::class.java))
        return true
    }
}
