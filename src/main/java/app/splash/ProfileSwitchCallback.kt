/*
 * Bottom sheet callback for the profile switch prompt. Confirming asks the view model to switch to
 * the parent profile, and dismissing runs the action supplied by the caller.
 */
package app.splash

import androidx.databinding.ViewDataBinding
import com.beltavik.commonutils.utils.ProfileType
import app.calendar.BottomSheetListener
import com.beltavik.myaakashapp.splashscreen.viewmodel.switchProfile

class ProfileSwitchCallback(
    private val activity: DeepLinkActivity<ViewDataBinding>,
    private val onDismissAction: () -> Unit
) : BottomSheetListener {
    override fun onConfirm() {
        // The profile is passed as the lowercase enum name, the same form isParentProfile compares
        // against.
        activity.viewModelInstance.switchProfile(ProfileType.PARENT.name.lowercase())
    }

    override fun onDismiss() {
        onDismissAction()
    }
}
