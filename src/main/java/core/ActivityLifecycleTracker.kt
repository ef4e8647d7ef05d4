package core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.beltavik.myaakashapp.base.AakashApp

/**
 * Keeps [AakashApp.currentActivity] on the activity in front, so the maintenance screen can be
 * opened from outside any activity; cleared when that activity goes away.
 */
class ActivityLifecycleTracker(private val app: AakashApp) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        app.currentActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        app.currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (app.currentActivity === activity) app.currentActivity = null
    }
}
