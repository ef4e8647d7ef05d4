/*
 * Sends the device's FCM token to the server and, once the server accepts it, records a registered
 * status of true in preferences. If no token is held yet, registerToken asks FirebaseMessaging for
 * one and hands the result to FcmTokenCompleteListener with this service. Otherwise it builds an
 * FcmRequestModel and calls registerFCM on the injected use case's repository inside an IO
 * coroutine. A failed send calls registerToken again, bounded by retryCount. ServiceStarter starts
 * the service from a weakly held context.
 */
package com.beltavik.login.signup.fcm

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.beltavik.login.signup.models.fcm.FcmRequestModel
import com.beltavik.login.signup.models.fcm.SaveFcmTokenStatus
import com.beltavik.login.signup.repositories.login.impl.LoginRepoImpl
import com.google.firebase.messaging.FirebaseMessaging
import fcmbase.BaseFcmRegisterService
import fcmtoken.FcmTokenCompleteListener
import fcmusecases.FcmRegistrationUseCase
import logging.ErrorReporter
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class FcmRegisterIntentService : BaseFcmRegisterService("FcmRegisterService") {

    /**
     * Counts failed sends for this service instance; it starts at 0 and is only ever incremented.
     */
    private var retryCount = initialRetryCount

    @Inject
    lateinit var fcmRegistrationUseCase: FcmRegistrationUseCase

    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO)

    companion object {
        private const val initialRetryCount = 0
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun registerToken() {
        if (token.isNullOrBlank()) {
            // The listener is given this service, so the fetched token can come back to it;
            // nothing is sent to the server on this path.
            FirebaseMessaging.getInstance().token.addOnCompleteListener(
                FcmTokenCompleteListener(
                    this
                )
            )
        } else {
            ErrorReporter.info("Token Found")
            token?.let { token ->
                scope.launch {
                    (fcmRegistrationUseCase.loginRepo as LoginRepoImpl).registerFCM(
                        FcmRequestModel(
                            fcm_token = token,
                            device_id = appInfo().notificationBundleId(),
                            app_version = appUtils.appVersion(),
                            os_type = "Android",
                            os_version = Build.VERSION.SDK_INT.toString()
                        )
                    ).either(
                        {
                            // token sent to server, now save this in preferences
                            scope.launch {
                                // Runs only in the success branch, so preferences claim
                                // registration only after the server accepted the token.
                                saveFcmRegisteredStatusUseCase.process(SaveFcmTokenStatus(true))
                                    .either(
                                        {
                                            ErrorReporter.info("FCM register Status set to True in Preferences")
                                        },
                                        {
                                            ErrorReporter.error("Unable to save FCM register status to preferences")
                                        }
                                    )
                            }
                        },
                        {
                            ErrorReporter.error("FCM token not send")
                            // if token sending fails, retry 3 times
                            if (retryCount < 3) {
                                // With the check against 3, the counts go 0, 1 and 2, then stop at
                                // 3, so one first attempt is followed by at most three retries.
                                retryCount += 1
                                // Re-enters registerToken with the same token, so the retry takes
                                // the send branch again.
                                registerToken()
                            }
                        }
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
        stopSelf()
    }

    object ServiceStarter {
        fun start(context: WeakReference<Context>) {
            // Returns silently if the context has already been collected, so no service is
            // started.
            val ctx = context.get() ?: return
            val intent = Intent(ctx, FcmRegisterIntentService::class.java)
            ctx.startService(intent)
        }
    }

}
