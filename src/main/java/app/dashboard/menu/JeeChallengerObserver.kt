package app.dashboard.menu

import android.content.Intent
import androidx.lifecycle.Observer
import com.beltavik.myaakashapp.dashboard.activities.DashboardActivity
import com.vallenix.challenger_library.JEEChallengerActivity

internal class JeeChallengerObserver(private val activity: DashboardActivity) :
    Observer<String?> {
    override fun onChanged(t: String?) {
        // While navigation is disabled, the emission is dropped and nothing launches.
        if (activity.isNavEnabled == true) {
            val vm = activity.viewModel
            // Sends the same connection extras as the cynoRen launch, plus the emitted challenger
            // type (which may be null) and fixed app version values.
            val intent = Intent(activity, JEEChallengerActivity::class.java).apply {
                putExtra("baseUrl", "https://session-service.example/prod/")
                putExtra("accessToken", vm.authTokenLazy.value.value)
                putExtra("refreshToken", vm.refreshTokenLazy.value.value)
                putExtra("clientId", "YOUR_CYNOREN_CLIENT_ID")
                putExtra("env", "prod")
                putExtra("challenger_type", t)
                putExtra("appVersionCode", 61)
                putExtra("appVersion", "1.0.60")
            }
            activity.startActivity(intent)
        }
    }
}
