/*
 * Runs the faculty feedback flow in this activity. The view model's loader and error data are
 * bound to shared observers, and once the view model is ready a tap is logged and the faculty list
 * is requested. The Compose content then hands that same view model to the navigation host.
 */
package com.beltavik.myaakashapp.lorroTia.activity

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import app.faculty.feedback.BaseViewModelActivity
import app.faculty.feedback.FacultyErrorObserver
import app.faculty.feedback.FacultyLoaderObserver
import com.beltavik.myaakashapp.lorroTia.compose.navHost.LorroTiaNavHost
import com.beltavik.myaakashapp.lorroTia.viewmodel.LorroTiaViewModel
import com.vallenix.analytics.AceAnalytics
import events.AnalyticsEvent
import kotlin.time.ExperimentalTime

@ExperimentalTime
class LorroTiaActivity : BaseViewModelActivity<LorroTiaViewModel>(LorroTiaViewModel::class) {
    /**
     * Both observers take this activity as lifecycle owner.
     */
    override fun observeViewModel(vm: LorroTiaViewModel) = vm.run {
        _loader.observe(this@LorroTiaActivity, FacultyLoaderObserver(this@LorroTiaActivity))
        errorMessage.observe(this@LorroTiaActivity, FacultyErrorObserver(this, this@LorroTiaActivity))
    }

    override fun onViewModelReady(vm: LorroTiaViewModel) = vm.run {
        // The tap is logged before the list request, because also runs its block after track
        // returns.
        AceAnalytics.Tracker.track(AnalyticsEvent(AnalyticsEvent.Builder("tap_lorrotia"))).also {
            getFacultyList()
        }
    }
    
    @Composable
    override fun Content() {
        val navController = rememberNavController()
        // Both callbacks call onBackPressed, but moveToHome first sets RESULT_OK so the launching
        // screen can tell the flow reached its end; closeActivity leaves the result unset.
        LorroTiaNavHost(navController = navController,
            moveToHome = { setResult(Activity.RESULT_OK); onBackPressed() }, closeActivity = { onBackPressed() },
            viewModel = viewModel)
    }
}
