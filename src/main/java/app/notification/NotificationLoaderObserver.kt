/*
 * Shows the common loader on the notification panel activity's root content view when true is
 * observed, and hides it on false.
 */
package app.notification

import androidx.lifecycle.Observer
import com.beltavik.commonutils.utils.CommonLoader
import com.beltavik.myaakashapp.notificationPanel.activity.NotificationPanelActivity

class NotificationLoaderObserver(val activity : NotificationPanelActivity) : Observer<Boolean> {
    override fun onChanged(showLoader: Boolean) {
        if (showLoader) {
            CommonLoader.showLoader(activity.findViewById(android.R.id.content))
        } else {
            CommonLoader.hideLoader(activity.findViewById(android.R.id.content))
        }
    }
}
