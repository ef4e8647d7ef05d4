/*
 * Positive-button handler for a dialog that sends the user to this app's own details page in
 * system Settings. It marks the splash activity as needing a refresh before leaving for Settings.
 */
package app.splash

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.beltavik.myaakashapp.splashscreen.activity.SplashActivity

class AppSettingsClickListener(val activity: SplashActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The flag is raised before startActivity, so it is already set when the Settings screen
        // opens.
        activity.pendingRefresh = true

        val intent = android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The package scheme with this app's package name picks this app's details page, not the
        // general Settings list.
        val uri = android.net.Uri.fromParts("package", activity.packageName, null)
        intent.data = uri
        activity.startActivity(intent)
    }
}
