package listeners

import androidx.lifecycle.Observer
import com.beltavik.login.signup.fcm.FcmRegisterIntentService
import com.beltavik.myaakashapp.dashboard.fragments.home.HomeFragment
import java.lang.ref.WeakReference

/**
 * The messaging token is not registered with the backend yet (the saved status says false):
 * registers it now. A true status, or no status, starts nothing.
 */
class FcmRegisteredObserver(private val fragment: HomeFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == false) {
            FcmRegisterIntentService.ServiceStarter.start(WeakReference(fragment.context))
        }
    }
}
