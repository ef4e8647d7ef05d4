package callbacks

import androidx.lifecycle.Observer
import com.beltavik.login.signup.fcm.FcmRegisterIntentService
import com.beltavik.myaakashapp.parent.fragments.home.ParentHomeFragment
import java.lang.ref.WeakReference

/** The messaging token is not registered with the backend yet (saved status false): registers it. */
class FortDateComparator(private val fragment: ParentHomeFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == false) {
            FcmRegisterIntentService.ServiceStarter.start(WeakReference(fragment.context))
        }
    }
}
