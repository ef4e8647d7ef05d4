package testsupport

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.config.BaseUrlConfig
import backend.BackendStub
import com.beltavik.myaakashapp.base.AakashApp
import org.robolectric.Shadows.shadowOf

/**
 * The app's host in a test: the backend stand-in running, the app's base URL setting pointed at
 * it, and the keystore that the Robolectric host lacks.
 */
object AppHost {
    val app: AakashApp get() = ApplicationProvider.getApplicationContext()

    fun start(): BackendStub {
        HostKeyStore.install()
        val backend = BackendStub.start(0)
        System.setProperty(BaseUrlConfig.PROPERTY, backend.baseUrl())
        return backend
    }

    fun stop(backend: BackendStub) {
        System.clearProperty(BaseUrlConfig.PROPERTY)
        backend.stop()
    }

    /** Runs the main looper while the background calls finish, until [done] holds. */
    fun waitUntil(timeoutMs: Long = 15_000, done: () -> Boolean) {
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
}
