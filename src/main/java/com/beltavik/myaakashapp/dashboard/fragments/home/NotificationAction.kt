/*
 * Handles the notification bell tap: it logs tap_home_notification, then opens the notification
 * panel from the host activity through a weak reference.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home

import com.beltavik.myaakashapp.notificationPanel.activity.NotificationPanelActivity
import events.AnalyticsEvents.AnalyticsEvent
import java.lang.ref.WeakReference
import app.resources4.AnalyticsTracker

internal class NotificationAction(private val fragment: HomeFragment) : () -> Unit {

    override fun invoke() {
        AnalyticsTracker.track(AnalyticsEvent("tap_home_notification"))
        NotificationPanelActivity.Launcher.start(WeakReference(fragment.activity))
    }
}
