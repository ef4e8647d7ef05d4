/*
 * Takes ZenvoLioMethods and AudioPlayerModule out of a running CynorenActivity's React instance
 * and calls them directly, as its JS would. It then checks the effects in the app: toasts, the
 * cached tokens, the activity result, the started activities and the started service. All steps
 * share one activity inside one onActivity block. The logout and maintenance calls come last,
 * after the checks that need the activity's state. The launch passes only accessToken and env.
 */
package com.vallenix.challenger_library

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.calendar.PlayerLauncher
import backend.BackendStub
import com.beltavik.audiobook.domain.model.AudioInfo
import com.beltavik.audiobook.ui.AudioPlayerActivity
import com.beltavik.login.signup.fcm.FcmUnRegisterIntentService
import com.beltavik.login.signup.ui.login.activity.LoginActivity
import com.beltavik.myaakashapp.systemMaintenance.activity.SystemMaintenanceActivity
import com.facebook.react.bridge.JavaOnlyMap
import com.vallenix.challenger_library.audioPlayer.AudioPlayerModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.AppHost

/** The cynoRen screen's native modules, called as its JS calls them, do their work in the app. */
@RunWith(AndroidJUnit4::class)
class ZenvoLioMethodsTest {
    private lateinit var backend: BackendStub

    @Before fun setUp() { backend = AppHost.start() }
    @After fun tearDown() = AppHost.stop(backend)

    @Test
    fun theNativeModulesDoWhatJsAsksOfThem() {
        val token = AppHost.signIn()
        CynorenActivity.bridgingCallbacks = PlayerLauncher
        val intent = Intent(AppHost.app, CynorenActivity::class.java).putExtra("accessToken", token).putExtra("env", "prod")
        ActivityScenario.launch<CynorenActivity>(intent).onActivity { activity ->
            val modules = activity.reactDelegate!!.reactInstanceManager!!.nativeModules
            val zenvo = modules["ZenvoLioMethods"] as ZenvoLioMethods
            // The application's shadow records services started through it; the logout check reads
            // it.
            val app = shadowOf(AppHost.app)

            zenvo.showErrorMsg("Could not load the chapter")
            assertEquals("Could not load the chapter", toastText())
            zenvo.showSuccessMsg("Package saved")
            assertEquals("Package saved", toastText())

            zenvo.updateToken("access-2", "refresh-2")
            // The tokens are read back through the app's singleton graph, so the check covers what
            // updateToken stored, not only what it received.
            val repo = (AppHost.app.generatedComponent() as app.viewmodel.factory.SingletonComponent).appCacheRepoImpl()
            // The success value is a flow; first() takes its current value and runBlocking waits
            // for it on the test thread.
            assertEquals("access-2", runBlocking { repo.getUserAuthToken().success?.first() })
            assertEquals("refresh-2", runBlocking { repo.getUserRefreshToken().success?.first() })

            zenvo.packageChanged()
            // packageChanged marks the activity's result as RESULT_OK.
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

            (modules[AudioPlayerModule.AUDIO_PLAYER_MODULE] as AudioPlayerModule).openAudio(JavaOnlyMap.of(
                "title" to "Laws of Motion - audio notes", "audioAssetId" to 5101.0, "isCynoren" to true))
            // audioAssetId was passed as 5101.0, the double form JS numbers take, and AudioInfo
            // holds the whole number 5101.
            val audio = AppHost.nextStartedActivity()
            assertEquals(AudioPlayerActivity::class.java.name, audio.component?.className)
            val info = audio.getSerializableExtra("AUDIO_DETAILS") as AudioInfo
            assertEquals("Laws of Motion - audio notes" to 5101, info.title to info.audioAssetId)

            zenvo.logoutUser()
            // A single logoutUser call both starts FcmUnRegisterIntentService and opens
            // LoginActivity with is_reset set to true.
            assertEquals(FcmUnRegisterIntentService::class.java.name, app.nextStartedService.component?.className)
            val login = AppHost.nextStartedActivity()
            assertEquals(LoginActivity::class.java.name, login.component?.className)
            assertTrue(login.getBooleanExtra("is_reset", false))

            zenvo.launchSystemMaintenanceActivity()
            assertEquals(SystemMaintenanceActivity::class.java.name, AppHost.nextStartedActivity().component?.className)
        }
    }

    /**
     * Reads the text from the view with id text inside the latest toast's own view; the !! fails
     * if that toast has no custom view.
     */
    private fun toastText() =
        ShadowToast.getLatestToast().view!!.findViewById<TextView>(com.beltavik.myaakashapp.R.id.text).text.toString()
}
