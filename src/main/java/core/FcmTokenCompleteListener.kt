package core

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.webengage.sdk.android.WebEngage
import logging.ErrorReporter

/**
 * Hands the messaging token fetched at start to the analytics SDK, so it can reach this device
 * with push messages. A failed fetch is only logged; the next start tries again.
 */
class FcmTokenCompleteListener : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) {
            ErrorReporter.info("FCM token fetch failed: ${task.exception?.message}")
            return
        }
        WebEngage.get().setRegistrationID(task.result)
    }
}
