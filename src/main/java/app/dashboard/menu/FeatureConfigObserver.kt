/*
 * Prunes the dashboard's bottom navigation menu from a feature config: each feature whose flag is
 * not enabled has its menu item removed.
 */
package app.dashboard.menu

import androidx.lifecycle.Observer
import com.beltavik.myaakashapp.R.id as ResourceIds
import com.beltavik.datalib.models.featureConfig.FeatureConfigInfo
import com.beltavik.myaakashapp.dashboard.activities.DashboardActivity

class FeatureConfigObserver(val activity: DashboardActivity): Observer<FeatureConfigInfo> {
    override fun onChanged(t: FeatureConfigInfo) {
        // Only an explicit true keeps the item, so a null features block, a null feature or a null
        // flag all count as disabled.
        if (t.features?.doubtsOnChat?.isEnabled != true) {
            // If binding, bottomNav or its menu is null, nothing is removed.
            activity.binding?.bottomNav?.menu?.removeItem(ResourceIds.dest_doc)
        }

        if (t.features?.testSchedule?.isEnabled != true) {
            activity.binding?.bottomNav?.menu?.removeItem(ResourceIds.dest_test_section)
        }
    }
}
