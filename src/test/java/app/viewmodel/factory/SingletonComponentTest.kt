package app.viewmodel.factory

import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendStub
import com.beltavik.myaakashapp.splashscreen.viewmodel.checkAppVersion
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppHost
import javax.inject.Provider

@RunWith(AndroidJUnit4::class)
class SingletonComponentTest {
    private lateinit var backend: BackendStub

    @Before
    fun setUp() {
        backend = AppHost.start()
    }

    @After
    fun tearDown() = AppHost.stop(backend)

    @Test
    fun theApplicationsGraphBuildsEveryViewModelAndReachesTheBackend() {
        val component = AppHost.app.generatedComponent() as SingletonComponent
        val factory = ViewModelFactory(component, ComponentModule(component))

        val providers = factory.providerMap()
        // The factory must map exactly 19 view models; adding or removing one changes this count.
        assertEquals(19, providers.size)
        // Each key is the class name that its provider's instance must have.
        providers.forEach { (name, provider) -> assertEquals(name, (provider as Provider<*>).get()!!.javaClass.name) }

        val splash = factory.splashViewModelProvider.get()
        splash.checkAppVersion()
        AppHost.waitUntil { splash.appUpdateInfo.value != null }
        assertFalse(splash.appUpdateInfo.value!!.forceUpdate!!)
    }
}
