/*
 * Starts the service request list screen from the fragment's host activity.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home

import android.app.Activity
import android.content.Intent
import com.beltavik.myaakashapp.serviceRequest.activity.ServiceRequestListActivity
import java.lang.ref.WeakReference

internal class ServiceRequestAction(private val fragment: HomeFragment) : () -> Unit {

    override fun invoke() {
        val weakRef = WeakReference<Activity>(fragment.activity)
        val intent = Intent(weakRef.get(), ServiceRequestListActivity::class.java)
        val activity = weakRef.get()
        // A detached fragment yields a null activity, and then nothing is started.
        if (activity != null) {
            activity.startActivity(intent)
        }
    }
}
