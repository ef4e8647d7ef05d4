package bridge

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.beltavik.audiobook.ui.AudioPlayerActivity
import zenvolio.BridgingCallbacks

/**
 * What the iTutor notes screen (a React screen) asks of the app: its only native module, the audio
 * player, opens [AudioPlayerActivity] with the JS parameters as extras; [start]'s onFinish runs once
 * that player has finished.
 */
object ItutorBridgingCallbacks : BridgingCallbacks {

    override fun start(context: Context, bundle: Bundle, onFinish: () -> Unit) {
        val application = context.applicationContext as Application
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(activity: Activity) {
                // A rotation re-creates the player; only a real finish ends the wait.
                if (activity is AudioPlayerActivity && activity.isFinishing) {
                    application.unregisterActivityLifecycleCallbacks(this)
                    onFinish()
                }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
        val intent = Intent(context, AudioPlayerActivity::class.java).putExtras(bundle)
        // The React context is not an activity.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
