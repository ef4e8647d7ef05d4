package fcmtoken

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import fcmbase.BaseFcmRegisterService
import logging.ErrorReporter

/**
 * Hands a freshly fetched messaging token to the register service, which then sends it. A failed
 * or empty fetch is only logged; the next start of the service tries again.
 */
class FcmTokenCompleteListener(private val service: BaseFcmRegisterService) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        val fetched = if (task.isSuccessful) task.result else null
        if (fetched.isNullOrBlank()) {
            ErrorReporter.info("FCM token fetch failed: ${task.exception?.message}")
            return
        }
        service.token = fetched
        service.registerToken()
    }
}
