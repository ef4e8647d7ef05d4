/*
 * Mirrors a boolean loading state onto the shared loader over the activity's root content view.
 * True shows the loader and false hides it.
 */
package app.splash

import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.beltavik.commonutils.utils.CommonLoader
import com.beltavik.myaakashapp.splashscreen.activity.SplashActivity

class LoaderObserver(private val activity: SplashActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            CommonLoader.showLoader(
                activity.findViewById<ViewGroup>(
                    android.R.id.content,
                ),
            )
        } else {
            // Hiding is given the same android.R.id.content container that showing was given.
            CommonLoader.hideLoader(
                activity.findViewById<ViewGroup>(
                    android.R.id.content,
                ),
            )
        }
    }
}
