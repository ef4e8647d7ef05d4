/*
 * Follows a push token from registration to removal against a BackendStub. After sign-in, the
 * register service's starter runs and the started intent is built into a service with Robolectric.
 * A completed token task is then passed to FcmTokenCompleteListener. The test waits for one entry
 * in the backend's "push_tokens" map and checks its fields. Logging out must start
 * FcmUnRegisterIntentService, whose command is run by hand until the map is empty.
 */
package com.beltavik.login.signup.fcm

import android.content.Context
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendStub
import com.google.android.gms.tasks.Tasks
import fcmtoken.FcmTokenCompleteListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testsupport.AppHost
import java.lang.ref.WeakReference

@RunWith(AndroidJUnit4::class)
class FcmRegisterIntentServiceTest {
    private lateinit var backend: BackendStub

    @Before fun setUp() { backend = AppHost.start() }
    @After fun tearDown() = AppHost.stop(backend)

    private fun pushTokens() = backend.written().getAsJsonObject("push_tokens")

    @Test
    fun registersTheTokenAndLogoutRemovesIt() {
        AppHost.signIn("00012345678", "student123")

        FcmRegisterIntentService.ServiceStarter.start(WeakReference<Context>(AppHost.app))
        // nextStartedService removes the intent from the shadow's queue, so each started service
        // is read once, in order.
        val registerIntent = shadowOf(AppHost.app).nextStartedService
        val register = Robolectric.buildService(FcmRegisterIntentService::class.java, registerIntent).create().get()
        // FirebaseMessaging can't fetch a token on the host; hand one over as its listener does.
        FcmTokenCompleteListener(register).onComplete(Tasks.forResult("fcm-token-1"))
        AppHost.waitUntil { pushTokens().size() == 1 }
        val reg = pushTokens().entrySet().first().value.asJsonObject
        assertEquals("fcm-token-1", reg["fcm_token"].asString)
        assertEquals("u-1001", reg["user_id"].asString)
        assertEquals("1.0.60", reg["app_version"].asString) // the manifest's versionName

        AppHost.app.logout(WeakReference(AppHost.app))
        val unregisterIntent = shadowOf(AppHost.app).nextStartedService
        assertEquals(FcmUnRegisterIntentService::class.java.name, unregisterIntent.component?.className)
        // create() alone does not deliver the intent; startCommand passes it to onStartCommand,
        // which is what triggers the removal.
        Robolectric.buildService(FcmUnRegisterIntentService::class.java, unregisterIntent).create().startCommand(0, 1)
        AppHost.waitUntil { pushTokens().size() == 0 }
    }
}
