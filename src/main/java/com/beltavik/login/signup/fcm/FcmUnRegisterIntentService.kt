/*
 * Tells the server to drop this device's FCM registration and, once the server accepts, records a
 * registered status of false in preferences. onCreate loads the cached auth token into authToken
 * from an IO coroutine. unregisterToken builds an FcmRequestModel without an fcm_token and calls
 * unRegisterFCM on the injected use case's repository. A server failure is only logged.
 */
package com.beltavik.login.signup.fcm

import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.beltavik.datalib.useCases.cache.FetchAuthTokenUseCase
import com.beltavik.login.signup.models.fcm.FcmRequestModel
import com.beltavik.login.signup.models.fcm.SaveFcmTokenStatus
import com.beltavik.login.signup.repositories.login.impl.LoginRepoImpl
import fcmbase.BaseFcmUnRegisterService
import fcmusecases.FcmUnRegistrationUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.ErrorReporter

class FcmUnRegisterIntentService : BaseFcmUnRegisterService("FcmUnRegisterIntentService") {

    @Inject
    lateinit var fcmUnRegistrationUseCase: FcmUnRegistrationUseCase

    @Inject
    lateinit var authTokenUseCase: FetchAuthTokenUseCase

    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO)

    companion object {
        private const val initialRetryCount = 0
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // load the cached auth token so it can be sent along with the unregister request
        scope.launch {
            // Suspends until the flow emits once and uses only that first value.
            val fetchedToken = authTokenUseCase.process().first()
            // A null or empty result leaves authToken as it was.
            if (fetchedToken?.isNotEmpty() == true) {
                authToken = fetchedToken
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
        stopSelf()
    }

    override fun unregisterToken() {
        // authToken is read when this coroutine builds the request; the fetch launched in onCreate
        // runs in its own coroutine, so nothing here waits for it.
        scope.launch {
            (fcmUnRegistrationUseCase.loginRepo as LoginRepoImpl).unRegisterFCM(
                FcmRequestModel(
                    device_id = appInfo().notificationBundleId(),
                    app_version = appUtils.appVersion(),
                    os_type = "Android",
                    os_version = Build.VERSION.SDK_INT.toString(),
                    authToken = if (authToken.isNullOrBlank()) null else authToken
                )
            ).either(
                {
                    // token send to server, now save this in preferences
                    scope.launch {
                        // Saves false only after the server confirmed the unregistration.
                        saveFcmRegisteredStatusUseCase.process(SaveFcmTokenStatus(false)).either(
                            {
                                ErrorReporter.info("FCM unregister Status set to False in Preferences")
                            },
                            {
                                ErrorReporter.error("Unable to save FCM unregister status to preferences")
                            }
                        )
                    }
                },
                {
                    // Unlike registration, there is no retry here, and the saved status keeps its
                    // previous value.
                    ErrorReporter.error("FCM token unregistration failed on server")
                }
            )
        }
    }
}
