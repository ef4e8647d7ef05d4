/*
 * Click handler for a dialog button that, whichever button is pressed, takes the user from the
 * player activity to the platform's details page for this app.
 */
package app.player

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.beltavik.audiobook.ui.AudioPlayerActivity

class AppSettingsClickListener(val activity: AudioPlayerActivity) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            // Open this app's system settings page
            val intent = Intent()
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            // The package URI names this app, so the page opened is this app's own details and not
            // a general list.
            intent.data = Uri.fromParts("package", activity.packageName, null)
            activity.startActivity(intent)
        }

    }
