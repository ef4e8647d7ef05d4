/*
 * Logs the user out through the application object whenever the observed flag turns true, reaching
 * it through the fragment's host activity; a false value does nothing.
 */
package app.observers

import androidx.lifecycle.Observer
import com.beltavik.myaakashapp.base.AakashApp
import com.beltavik.myaakashapp.dashboard.fragments.MoreOptionsFragment
import java.lang.ref.WeakReference

class AppContextUpdateObserver(
    private val fragment: MoreOptionsFragment
) : Observer<Boolean> {
    override fun onChanged(refreshAccessToken: Boolean) {
        if (refreshAccessToken) {
            fragment.run {
                activity?.let {
                    // The safe cast skips the logout when the application is not an AakashApp, and
                    // a detached fragment with no activity skips it too.
                    val application = it.application as? AakashApp
                    application?.logout(WeakReference(it.application.applicationContext))
                }
            }
        }
    }
}
