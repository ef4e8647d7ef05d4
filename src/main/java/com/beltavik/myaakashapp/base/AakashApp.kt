/*
 * Application class that supplies the base application's navigation hooks and sets up messaging,
 * notifications and analytics when the process starts. The overridden open methods and logout each
 * build an intent from a weakly held context or activity and launch it. openSystemMaintenance
 * instead relies on currentActivity having been set. onCreate initialises Firebase, creates the
 * notification channel on API 26 and later, creates the analytics singleton and requests an FCM
 * token, then registers an activity lifecycle tracker.
 */
package com.beltavik.myaakashapp.base

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import com.beltavik.login.signup.fcm.FcmUnRegisterIntentService
import com.beltavik.login.signup.ui.login.activity.LoginActivity
import com.beltavik.myaakashapp.dashboard.activities.DashboardActivity
import com.beltavik.myaakashapp.parent.activities.ParentDashboardActivity
import com.beltavik.myaakashapp.parent.activities.ParentViewNotAvailableActivity
import com.beltavik.myaakashapp.systemMaintenance.activity.SystemMaintenanceActivity
import com.vallenix.analytics.AceAnalytics
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import compat.PlatformCompat
import core.ActivityLifecycleTracker
import app.viewmodel.factory.BaseApplication
import core.FcmTokenCompleteListener
import core.NotificationChannelFactory
import java.lang.ref.WeakReference

class AakashApp : BaseApplication() {

    /**
     * Stays null until assigned elsewhere; while it is null, openSystemMaintenance launches
     * nothing.
     */
    var currentActivity: Activity? = null

    override fun openDashboard(context: WeakReference<Context>, isLoginIsolation: Boolean) {
        // The login-isolation flag is passed through as the is40_80 argument.
        DashboardActivity.IntentLauncher.launch(
            context,
            true,
            is40_80 = isLoginIsolation
        )
    }

    override fun openParentDashboard(context: WeakReference<Context>) {
        ParentDashboardActivity.Launcher.start(
            WeakReference(context.get()),
            true,
            false,
            false
        )
    }

    override fun openParentViewNotAvailable(activity: WeakReference<Activity>) {
        val splashIntent = Intent(activity.get(), ParentViewNotAvailableActivity::class.java)
        activity.get()?.startActivity(splashIntent)
    }

    override fun openSystemMaintenance() {
        currentActivity?.let {
            SystemMaintenanceActivity.Launcher.launch(it)
        }
    }

    override fun logout(context: WeakReference<Context>) {
        // Starts the FCM unregister service first, then clears analytics state, then restarts at
        // the login screen.
        val mIntent = Intent(context.get(), FcmUnRegisterIntentService::class.java)
        context.get()?.startService(mIntent)

        AceAnalytics.instance?.let { analytics ->
            analytics.superProperties = null
            analytics.user?.logout()
        }
        val intent = Intent(context.get(), LoginActivity::class.java).apply {
            putExtra(
                "is_reset",
                true
            )
            // CLEAR_TASK only works together with NEW_TASK. The pair discards the existing back
            // stack so login becomes the only activity, and NEW_TASK also allows launching from a
            // non-activity context.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.get()?.startActivity(intent)
    }

    override fun onCreate() {
        super.onCreate()
        // Firebase must be initialised before FirebaseMessaging is used below.
        FirebaseApp.initializeApp(this)
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26, so the channel is created only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PlatformCompat.noOp()
            notificationManager.createNotificationChannel(NotificationChannelFactory.create())
        }

        // Creates the analytics singleton once and keeps any existing instance.
        if (AceAnalytics.instance == null) {
            AceAnalytics.instance = AceAnalytics(this)
        }

        AceAnalytics.instance?.let {
            // The token is requested only when analytics exists, and the result arrives
            // asynchronously in FcmTokenCompleteListener.
            FirebaseMessaging.getInstance().token.addOnCompleteListener(
                FcmTokenCompleteListener()
            )
        }

        val activityLifecycleTracker = ActivityLifecycleTracker(this)

        registerActivityLifecycleCallbacks(activityLifecycleTracker)

    }

}
