/*
 * Passes its four arguments straight to the RemoteAction constructor and returns the new action.
 */
package compat

import android.app.PendingIntent
import android.app.RemoteAction
import android.graphics.drawable.Icon
import android.os.Build
import androidx.annotation.RequiresApi

/** Builds RemoteActions (API 26+) for picture-in-picture windows. */
object RemoteActionFactory {
    /**
     * Callers must check the API level first; lint enforces that through this annotation.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun create(icon: Icon, title: CharSequence, contentDescription: CharSequence, intent: PendingIntent) =
        RemoteAction(icon, title, contentDescription, intent)
}
