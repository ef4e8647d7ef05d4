/*
 * Launches JEEChallengerActivity with the extras its caller sets. It checks that the React root
 * uses the "jeechallenger" module, passes challenger_type and appVersionCode through as props, and
 * registers ZenvoLioMethods. Unlike the cynoRen tests, it sets no bridgingCallbacks before launch.
 */
package com.vallenix.challenger_library

import android.content.Intent
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppHost

@RunWith(AndroidJUnit4::class)
class JEEChallengerActivityTest {
    private lateinit var backend: BackendStub

    @Before fun setUp() { backend = AppHost.start() }
    @After fun tearDown() = AppHost.stop(backend)

    @Test
    fun opensTheChallengerAppWithTheExtrasItsCallerBuilds() {
        // The signed-in token becomes the accessToken extra.
        val token = AppHost.signIn()
        // As JeeChallengerObserver builds it.
        val intent = Intent(AppHost.app, JEEChallengerActivity::class.java)
            .putExtra("baseUrl", "https://session-service.example/prod/").putExtra("accessToken", token)
            .putExtra("refreshToken", "r").putExtra("clientId", "YOUR_CYNOREN_CLIENT_ID").putExtra("env", "prod")
            .putExtra("challenger_type", "jee").putExtra("appVersionCode", 61).putExtra("appVersion", "1.0.60")
        // ActivityScenario.launch returns once the activity is resumed, so the React root already
        // exists inside onActivity.
        ActivityScenario.launch<JEEChallengerActivity>(intent).onActivity {
            val root = it.reactDelegate!!
            assertEquals("jeechallenger", root.jsModuleName)
            assertEquals("jee", root.appProperties!!.getString("challenger_type"))
            // appVersionCode went in as the Int 61 and is read back with getInt, so the prop keeps
            // its numeric type.
            assertEquals(61, root.appProperties!!.getInt("appVersionCode"))
            assertNotNull(root.reactInstanceManager!!.nativeModules["ZenvoLioMethods"])
        }
    }
}
