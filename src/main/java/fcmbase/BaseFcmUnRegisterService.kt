package fcmbase

import app.viewmodel.factory.SingletonComponent
import com.beltavik.login.signup.fcm.FcmUnRegisterIntentService
import fcmusecases.FcmUnRegistrationUseCase

/**
 * Base of the service that drops this device's messaging registration at the backend.
 */
abstract class BaseFcmUnRegisterService(name: String) : BaseFcmService(name) {

    /** The session's access token, sent with the request; null until loaded. */
    var authToken: String? = null

    override fun injectService(component: SingletonComponent) {
        (this as FcmUnRegisterIntentService).apply {
            fcmUnRegistrationUseCase = FcmUnRegistrationUseCase(SingletonComponent.loginRepoImpl(component))
            authTokenUseCase = component.authTokenUserCaseProvider()
        }
    }

    override fun runJob() {
        unregisterToken()
    }

    abstract fun unregisterToken()
}
