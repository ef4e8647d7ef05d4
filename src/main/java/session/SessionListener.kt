package session

import android.content.Context
import java.lang.ref.WeakReference

/**
 * Implemented by the Application, so the network layer can hand session events to the app
 * without knowing its screens.
 */
interface SessionListener {

    /**
     * The access token was refused and could not be refreshed; the user has to log in again.
     */
    fun onUnauthorized(contextRef: WeakReference<Context>)

    /**
     * The server answered that it is under maintenance.
     */
    fun onMaintenance()
}
