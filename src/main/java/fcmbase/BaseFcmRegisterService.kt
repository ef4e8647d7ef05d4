package fcmbase

import app.viewmodel.factory.SingletonComponent
import com.beltavik.login.signup.fcm.FcmRegisterIntentService
import fcmusecases.FcmRegistrationUseCase

/**
 * Base of the service that sends this device's messaging token to the backend.
 */
abstract class BaseFcmRegisterService(name: String) : BaseFcmService(name) {

    /** The messaging token to send; null until one is held or FirebaseMessaging hands one over. */
    var token: String? = null

    override fun injectService(component: SingletonComponent) {
        (this as FcmRegisterIntentService).fcmRegistrationUseCase =
            FcmRegistrationUseCase(SingletonComponent.loginRepoImpl(component))
    }

    override fun runJob() {
        registerToken()
    }

    abstract fun registerToken()
}
