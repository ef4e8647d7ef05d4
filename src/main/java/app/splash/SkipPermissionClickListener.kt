/*
 * Skip button of the notification permission dialog. It continues to the app update check without
 * the permission, then dismisses the dialog if there is one.
 */
package app.splash

import android.content.DialogInterface
import com.beltavik.myaakashapp.splashscreen.activity.SplashActivity

class SkipPermissionClickListener(val activity: SplashActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val viewModel = activity.viewModelInstance
        SplashActivity.checkForAppUpdate(viewModel)

        dialog?.dismiss()
    }
}
