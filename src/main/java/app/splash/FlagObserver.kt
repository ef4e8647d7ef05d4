/*
 * Copies a true value into the activity's isLoggedIn. A false value never resets it, so once it is
 * set it stays true.
 */
package app.splash

import androidx.lifecycle.Observer
import com.beltavik.myaakashapp.splashscreen.activity.SplashActivity

class FlagObserver(private val activity: SplashActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            activity.isLoggedIn = value
        }
    }
}
