/*
 * Implements the doubt navigation handler by launching either the create-doubt screen, with an
 * optional subject, or the system maintenance screen from a weakly held activity.
 */
package app.dashboard.listeners

import android.app.Activity
import com.beltavik.myaakashapp.systemMaintenance.activity.SystemMaintenanceActivity
import com.vallenix.doc.ui.createDoubt.activity.CreateDoubtActivity
import java.lang.ref.WeakReference
import navigation.DoubtNavigationHandler

class DoubtMaintenanceNavigator : DoubtNavigationHandler {
    override fun openCreateDoubt(
        weakReference: WeakReference<Activity>,
        subject: String?
    ) = CreateDoubtActivity.launch(weakReference, subject)

    override fun openSystemMaintenance(weakReference: WeakReference<Activity>) {
        // Launches nothing if the activity has already been released.
        weakReference.get()?.let { SystemMaintenanceActivity.Launcher.launch(it) }
    }
}
