/*
 * Shows a non-blank error message on the splash error view and makes that view visible. Null or
 * blank values leave the view unchanged, including its current visibility.
 */
package app.splash

import android.view.View
import androidx.lifecycle.Observer
import com.beltavik.myaakashapp.splashscreen.activity.SplashActivity
import app.databinding.ErrorViewBinding as ViewNoInternetSplashBinding

class ErrorMessageObserver(
    private val errorHolder: ViewNoInternetSplashBinding,
    private val activity: SplashActivity,
) : Observer<String?> {
    override fun onChanged(value: String?) {
        if (!value.isNullOrBlank()) {
            val message = value
            errorHolder.errorView.setErrorMessage(message)
            // Visibility is written only when the view is not already visible.
            if (errorHolder.errorView.visibility != View.VISIBLE) {
                errorHolder.errorView.visibility = View.VISIBLE
            }
        }
    }
}
