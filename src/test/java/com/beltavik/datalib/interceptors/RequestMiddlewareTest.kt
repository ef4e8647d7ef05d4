/*
 * Exercises the OkHttp client that DataLayer builds around a SessionListener, against a
 * BackendStub. signIn logs in through a retrofit AuthService and saves both tokens in the app
 * cache repository. Each test then changes the backend's state and calls the user endpoint
 * directly through the client. The Listener counts unauthorized and maintenance callbacks, so each
 * test can assert how often the client reported each case.
 */
package com.beltavik.datalib.interceptors

import android.content.Context
import android.content.ContextWrapper
import androidx.test.core.app.ApplicationProvider
import app.remote.auth.AuthService
import backend.BackendStub
import com.beltavik.login.signup.models.login.LoginRequest
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import session.SessionListener
import testsupport.DataLayer

@RunWith(RobolectricTestRunner::class)
class RequestMiddlewareTest {

    /**
     * Neither callback does anything but count, so the counters are the only observable effect of
     * the client's reports.
     */
    private class Listener(base: Context) : ContextWrapper(base), SessionListener {
        var unauthorized = 0
        var maintenance = 0
        override fun onUnauthorized(contextRef: WeakReference<Context>) { unauthorized++ }
        override fun onMaintenance() { maintenance++ }
    }

    private lateinit var backend: BackendStub
    private lateinit var data: DataLayer
    private lateinit var listener: Listener

    @Before
    fun setUp() {
        backend = BackendStub.start(0)
        data = DataLayer(ApplicationProvider.getApplicationContext(), backend)
        listener = Listener(ApplicationProvider.getApplicationContext())
    }

    @After
    fun tearDown() = backend.stop()

    private fun signIn() = runBlocking {
        val auth = data.retrofit("sess/").create(AuthService::class.java)
        val tokens = auth.login(LoginRequest("00012345678", "student123", "student")).data!!
        val repo = data.appCacheRepo()
        repo.saveUserAuthToken(tokens.accessToken!!)
        repo.saveUserRefreshToken(tokens.refreshToken!!)
        // The access token is the block's result, so the refresh test can later compare it with
        // the stored token.
        tokens.accessToken!!
    }

    private fun getUser() = data.client(listener)
        .newCall(Request.Builder().url(backend.baseUrl() + "sess/api/v2/user").build()).execute()

    @Test
    fun expiredTokenIsRefreshedAndTheRequestRetried() {
        val oldToken = signIn()
        backend.expireTokens()

        // Refresh and retry both happen inside this one call: the body is the retried request's
        // answer, not the expired one.
        val body = JSONObject(getUser().body!!.string())

        assertTrue(body.getBoolean("success"))
        assertEquals("Riya", body.getJSONObject("data").getString("first_name"))
        // getUserAuthToken yields a flow; first() reads its current value, which must differ from
        // the token saved at sign-in.
        val stored = runBlocking { data.appCacheRepo().getUserAuthToken().success!!.first() }
        assertNotEquals(oldToken, stored)
        assertEquals(0, listener.unauthorized)
    }

    @Test
    fun refusedRefreshTellsTheAppAndAnswersUnsuccessful() {
        signIn()
        // Only the refresh token is corrupted, so the failure comes from the refresh step once
        // expireTokens invalidates the access token.
        runBlocking { data.appCacheRepo().saveUserRefreshToken("not-a-token") }
        backend.expireTokens()

        val response = getUser()

        // A refused refresh still answers HTTP 200 but with success false, and the listener is
        // told exactly once.
        assertEquals(200, response.code)
        assertFalse(JSONObject(response.body!!.string()).getBoolean("success"))
        assertEquals(1, listener.unauthorized)
    }

    @Test
    fun maintenanceAnswerTellsTheApp() {
        signIn()
        backend.setMaintenance(true)

        val body = JSONObject(getUser().body!!.string())

        assertFalse(body.getBoolean("success"))
        assertEquals(1, listener.maintenance)
    }
}
