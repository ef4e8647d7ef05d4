package base

import android.app.Activity
import android.app.Application
import android.content.Context
import session.SessionListener
import java.lang.ref.WeakReference

/**
 * The application as the login screens and the network layer see it: where each kind of user
 * goes after login, and what a refused session or a maintenance answer leads to. The app decides
 * the screens.
 */
abstract class ApplicationBase : Application(), SessionListener {

    abstract fun openDashboard(context: WeakReference<Context>, isLoginIsolation: Boolean)

    abstract fun openParentDashboard(context: WeakReference<Context>)

    abstract fun openParentViewNotAvailable(activity: WeakReference<Activity>)

    abstract fun openSystemMaintenance()

    abstract fun logout(context: WeakReference<Context>)

    /** A student (or other non-parent) logged in; the 40-80 persona opens the dashboard isolated. */
    fun onUserLogin(activity: WeakReference<Activity>, is40_80Persona: Boolean) {
        openDashboard(WeakReference(activity.get()), is40_80Persona)
    }

    fun onParentLogin(activity: WeakReference<Activity>) {
        openParentDashboard(WeakReference(activity.get()))
    }

    /** Parents on the 40-80 persona have no parent view. */
    fun onParentPersonaLogin(activity: WeakReference<Activity>) {
        openParentViewNotAvailable(activity)
    }

    override fun onUnauthorized(contextRef: WeakReference<Context>) {
        logout(contextRef)
    }

    override fun onMaintenance() {
        openSystemMaintenance()
    }
}
