package app.ui.createDoubt.helpers

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment

// The camera permission was refused for good: only the app's settings page can grant it now.
class OpenAppSettingsRunnable(private val fragment: Fragment) : Runnable {
    override fun run() {
        val context = fragment.requireContext()
        fragment.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        )
    }
}
