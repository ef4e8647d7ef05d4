package testsupport

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.config.BaseUrlConfig
import backend.BackendStub
import com.beltavik.login.signup.ui.login.activity.LoginActivity
import androidx.test.core.app.ActivityScenario
import com.beltavik.myaakashapp.base.AakashApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf

/**
 * The app's host in a test: the backend stand-in running, the app's base URL setting pointed at
 * it, and the keystore that the Robolectric host lacks.
 */
object AppHost {
    val app: AakashApp get() = ApplicationProvider.getApplicationContext()

    fun start(): BackendStub {
        HostKeyStore.install()
        // The host's default network reports internet access, as a connected device's does.
        val connectivity = app.getSystemService(android.net.ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val backend = BackendStub.start(0)
        System.setProperty(BaseUrlConfig.PROPERTY, backend.baseUrl())
        return backend
    }

    fun stop(backend: BackendStub) {
        System.clearProperty(BaseUrlConfig.PROPERTY)
        backend.stop()
    }

    /** Runs the main looper while the background calls finish, until [done] holds (a loaded CI machine needs the long default). */
    fun waitUntil(timeoutMs: Long = 60_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting")
    }

    /** The next activity that the app starts. */
    fun nextStartedActivity(): Intent {
        var next: Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /** The intent that [start] makes a plain host activity start, as the app's callers build it. */
    fun startedBy(start: (android.app.Activity) -> Unit): Intent {
        start(org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get())
        return nextStartedActivity()
    }

    /**
     * Signs [psid] in (the stand-in's student by default) through the login screen's own view model,
     * as a user does; the started dashboard is dropped. Returns the saved access token.
     */
    fun signIn(psid: String = "00012345678", password: String = "student123", isParent: Boolean = false): String {
        ActivityScenario.launch(LoginActivity::class.java).use { scenario ->
            var loggedIn = false
            scenario.onActivity { activity ->
                activity.viewModel.isUserLoggedIn.observeForever { loggedIn = it }
                activity.viewModel.login(psid, password, isParent)
            }
            waitUntil { loggedIn }
        }
        shadowOf(app).clearNextStartedActivities()
        val graph = app.generatedComponent() as app.viewmodel.factory.SingletonComponent
        return runBlocking { graph.appCacheRepoImpl().getUserAuthToken().success?.first() }.orEmpty()
    }

    /** Posts JSON [body] to the stand-in's [path] with the user's [token], as another of their devices would; returns the reply. */
    fun post(backend: BackendStub, token: String, path: String, body: String): String = OkHttpClient().newCall(
        Request.Builder().url(backend.baseUrl() + path).header("access-token", token)
            .post(body.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { it.body!!.string() }

    /** A file uploaded to the stand-in's attachments route as the signed-in user; the JSON reply. */
    fun upload(backend: BackendStub, token: String, name: String, bytes: ByteArray, type: String? = null): String = OkHttpClient().newCall(
        Request.Builder().url(backend.baseUrl() + "lms/api/v1/attachments").header("access-token", token)
            .post(MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", name, bytes.toRequestBody(type?.toMediaType())).build()).build()
    ).execute().use { it.body!!.string() }

    /** Waits until a node with [text] shows on a Compose screen. */
    fun waitForText(compose: androidx.compose.ui.test.junit4.ComposeTestRule, text: String, substring: Boolean = false) =
        waitUntil { compose.onAllNodes(androidx.compose.ui.test.hasText(text, substring)).fetchSemanticsNodes().isNotEmpty() }

    /** The student's dashboard, started with the intent SplashActivity builds for a signed-in student. */
    fun openDashboard(): com.beltavik.myaakashapp.dashboard.activities.DashboardActivity {
        com.beltavik.myaakashapp.dashboard.activities.DashboardActivity.IntentLauncher.launch(java.lang.ref.WeakReference(app))
        val dashboard = org.robolectric.Robolectric.buildActivity(
            com.beltavik.myaakashapp.dashboard.activities.DashboardActivity::class.java, nextStartedActivity()
        ).setup().get()
        waitUntil { dashboard.navController.currentDestination != null }
        return dashboard
    }

    /** The fragment that [dashboard]'s navigation shows now, if it is a [T]. */
    inline fun <reified T : androidx.fragment.app.Fragment> shownFragment(dashboard: com.beltavik.myaakashapp.dashboard.activities.DashboardActivity): T? =
        dashboard.supportFragmentManager.fragments.filterIsInstance<androidx.navigation.fragment.NavHostFragment>().first()
            .childFragmentManager.primaryNavigationFragment as? T

    private var providersStarted = false

    /**
     * Starts the manifest's content providers, highest initOrder first, as a device does when the app's process starts (the
     * host starts none); once per test JVM, the app's process, since what they set up (ML Kit's context) lives as long.
     */
    fun startProviders() {
        if (providersStarted) return
        providersStarted = true
        app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PROVIDERS).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach { @Suppress("UNCHECKED_CAST") org.robolectric.Robolectric.buildContentProvider(Class.forName(it.name) as Class<android.content.ContentProvider>).create(it) }
    }
}
