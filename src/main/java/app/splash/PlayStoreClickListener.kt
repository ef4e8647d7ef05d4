/*
 * Button handler that opens this app's Play Store listing through a market details URI. It shows a
 * short toast when the launch throws.
 */
package app.splash

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.beltavik.myaakashapp.splashscreen.activity.SplashActivity

class PlayStoreClickListener(val activity: SplashActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val playStoreUri =
            Uri.parse(
                "market://details?id=" + (
                    activity.application
                        .packageName ?: activity.packageName
                ),
            )

        Intent(Intent.ACTION_VIEW, playStoreUri).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // NO_HISTORY keeps the store screen out of the back stack once the user leaves it.
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        }.also { playStoreIntent ->
            try {
                // Any exception, including ActivityNotFoundException when nothing can handle the
                // market URI, is turned into the toast.
                activity.startActivity(playStoreIntent)
            } catch (e: Exception) {
                Toast.makeText(
                    activity,
                    "Play Store not found in your device",
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
    }
}
