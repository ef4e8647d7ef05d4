package fcmbase

import android.app.IntentService
import android.content.Intent
import app.viewmodel.factory.NeetFtsOverallComparator
import app.viewmodel.factory.SingletonComponent
import com.beltavik.login.signup.useCases.fcm.SaveFcmRegisteredStatusUseCase
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import utils.AppUtils
import utils.DeviceUtils

/**
 * What both FCM services share, as their Hilt base does: the service component comes from the
 * application's graph and the fields are injected before onCreate runs on. Each start runs the
 * service's one job on the intent-service worker.
 */
@Suppress("DEPRECATION")
abstract class BaseFcmService(name: String) : IntentService(name), GeneratedComponentManagerHolder {

    private val componentManager by lazy { ServiceComponentManager(this) }

    private var injected = false

    lateinit var saveFcmRegisteredStatusUseCase: SaveFcmRegisteredStatusUseCase

    lateinit var appUtils: AppUtils

    private lateinit var deviceUtils: DeviceUtils

    override fun componentManager(): GeneratedComponentManager<*> = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        inject()
        super.onCreate()
    }

    private fun inject() {
        if (!injected) {
            injected = true
            val component = (generatedComponent() as NeetFtsOverallComparator).singletonComponent
            saveFcmRegisteredStatusUseCase =
                SaveFcmRegisteredStatusUseCase(component.provideUserPreferencesRepositoryProvider.get())
            appUtils = component.createSessionHelper()
            deviceUtils = component.createDeviceHelper()
            injectService(component)
        }
    }

    /** Sets the subclass's own injected fields. */
    protected abstract fun injectService(component: SingletonComponent)

    /** The device the token belongs to; the backend keeps one registration per device id. */
    fun appInfo(): DeviceUtils = deviceUtils

    override fun onHandleIntent(intent: Intent?) {
        runJob()
    }

    protected abstract fun runJob()
}
