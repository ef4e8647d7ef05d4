/*
 * Opens a live class's streaming URL in an external app after logging the join tap. The URL must
 * be non-null and start with http, or a toast is shown. The VIEW intent is resolved through the
 * package manager and started from the host activity, with a guarded fallback start.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.Toast
import com.beltavik.datalib.models.calendarClasses.DayClassEventModel

internal class JoinClassAction(private val fragment: HomeFragment) : (Boolean, DayClassEventModel) -> Unit {

    override fun invoke(isScheduled: Boolean, classModel: DayClassEventModel) {
        // This event is logged before validation, so the tap is recorded even when the URL is
        // rejected.
        HomeFragment.sendEventLiveClassBtnClick("tap_home_liveclass_joinnow", classModel, isScheduled)
        val streamingUrl = classModel.streamingUrl
        if (streamingUrl == null || (!streamingUrl.startsWith("http") && !streamingUrl.startsWith("https")) || streamingUrl.length == 0) {
            Toast.makeText(fragment.requireContext(), "Something went wrong", Toast.LENGTH_SHORT).show()
            return
        }
        val uri = Uri.parse(streamingUrl)
        val intent = Intent("android.intent.action.VIEW", uri)
        val activity = fragment.activity
        var resolveActivity: ResolveInfo? = null
        if (activity != null) {
            val packageManager = activity.packageManager
            if (packageManager != null) {
                resolveActivity = packageManager.resolveActivity(intent, 0)
            }
        }
        // When nothing resolves the intent, the start is still tried but guarded, so a missing
        // handler shows a toast instead of crashing.
        if (resolveActivity != null) {
            val hostActivity = fragment.activity
            if (hostActivity != null) {
                hostActivity.startActivity(intent)
            }
        } else {
            try {
                val hostActivity = fragment.activity
                if (hostActivity != null) {
                    hostActivity.startActivity(intent)
                }
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(fragment.requireContext(), "No app found to open the streaming URL.", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
