/*
 * Shows a maintenance screen and offers a launcher that finishes the caller's task and opens the
 * screen. The companion redirecting flag is set by launch and cleared in onDestroy, so repeated
 * launch calls do nothing until the screen is destroyed.
 */
package com.beltavik.myaakashapp.systemMaintenance.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity

class SystemMaintenanceActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(content = composableLambda)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the flag here lets a later launch open the screen again.
        redirecting = false
    }

    object Launcher {

        @JvmStatic
        fun launch(activity: Activity) {
            if(redirecting.not()) {
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finishAffinity()
                val intent = Intent(activity, SystemMaintenanceActivity::class.java)
                // Combined with NEW_TASK, CLEAR_TASK starts the screen in an emptied task.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                redirecting = true
            }
        }
    }

    companion object {
        // Set while the maintenance screen is shown so it is only launched once
        var redirecting = false
    }
}
