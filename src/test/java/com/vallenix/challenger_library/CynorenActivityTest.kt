/*
 * Launches CynorenActivity with the full extra set and inspects the React root it builds. It
 * checks the module name, a prop carried over from the extras, the hidden loading text and the
 * registered native modules. Then it advances the main looper and checks where the root is
 * attached. The static bridgingCallbacks is assigned before launch because the activity reads it
 * while starting.
 */
package com.vallenix.challenger_library

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.calendar.PlayerLauncher
import backend.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testsupport.AppHost
import java.time.Duration

/** The cynoRen React screen opens with the extras its callers build, then shows the React view. */
@RunWith(AndroidJUnit4::class)
class CynorenActivityTest {
    /**
     * Created in setUp and handed back to AppHost.stop in tearDown.
     */
    private lateinit var backend: BackendStub

    @Before fun setUp() { backend = AppHost.start() }
    @After fun tearDown() = AppHost.stop(backend)

    @Test
    fun opensTheCynorenAppWithTheExtrasItsCallerBuilds() {
        val token = AppHost.signIn()
        // As CynorenEntryPointObserver builds it for the notes screen.
        CynorenActivity.bridgingCallbacks = PlayerLauncher
        val intent = Intent(AppHost.app, CynorenActivity::class.java)
            .putExtra("baseUrl", "https://session-service.example/prod/").putExtra("accessToken", token)
            .putExtra("refreshToken", "r").putExtra("clientId", "YOUR_CYNOREN_CLIENT_ID").putExtra("env", "prod")
            .putExtra("isAudiprepEnabled", false).putExtra("scorecardType", "diagnostic")
            .putExtra("isHideLoadingDescription", true).putExtra("userPersona", "student")
        val scenario = ActivityScenario.launch<CynorenActivity>(intent)
        scenario.onActivity {
            val root = it.reactDelegate!!
            assertEquals("cynoRen", root.jsModuleName)
            assertEquals("diagnostic", root.appProperties!!.getString("scorecardType"))
            // isHideLoadingDescription true gives INVISIBLE, not GONE, so the text still keeps its
            // space in the layout.
            assertEquals(View.INVISIBLE, it.binding!!.loadingDescription.visibility)
            // containsAll only requires these two names, so other registered modules don't break
            // the check.
            assertTrue(root.reactInstanceManager!!.nativeModules.keys.containsAll(listOf("ZenvoLioMethods", "AudioPlayerModule")))
        }
        // Two seconds on, the React view takes the loader's place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // A parent with id android.R.id.content means the root view now sits directly in the
        // activity's content frame.
        scenario.onActivity { assertEquals(android.R.id.content, (it.reactDelegate!!.parent as View).id) }
    }
}
