/*
 * Retry button handler that runs the activity's intent routing again and then dismisses the
 * dialog. A null dialog skips the dismiss.
 */
package app.splash

import android.content.DialogInterface
import com.beltavik.myaakashapp.splashscreen.activity.SplashActivity

class RetryClickListener(val activity: SplashActivity) : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface?,
        which: Int,
    ) {
        activity.routeFromIntent()
        dialog?.dismiss()
    }
}
