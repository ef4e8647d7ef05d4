// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging): not the library,
// only the members the app calls. Tokens come from Google's push servers, which can't be reached
// here, so a token request fails as the real client's does when the service is unavailable.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.io.IOException

class FirebaseMessaging private constructor(val app: FirebaseApp) {

    val token: Task<String>
        get() = Tasks.forException(IOException("SERVICE_NOT_AVAILABLE"))

    companion object {
        @Volatile
        private var instance: FirebaseMessaging? = null

        // Like the real one, this needs the default FirebaseApp.
        @JvmStatic
        fun getInstance(): FirebaseMessaging = synchronized(this) {
            instance ?: FirebaseMessaging(FirebaseApp.getInstance()).also { instance = it }
        }
    }
}
