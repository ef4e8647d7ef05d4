// Stand-in for WebEngage's Android SDK (com.webengage:android-sdk, not served here): not the
// library, only the members the app calls.
package com.webengage.sdk.android

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

/**
 * As in the SDK, registering these callbacks is how the app engages it: the first activity created
 * hands the config over.
 */
class WebEngageActivityLifeCycleCallbacks(
    private val context: Context,
    private val config: WebEngageConfig,
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (WebEngage.get().config == null) WebEngage.engage(context, config)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
