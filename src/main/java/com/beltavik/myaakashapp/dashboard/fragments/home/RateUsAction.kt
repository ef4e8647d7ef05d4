/*
 * Shows the rating sheet and then logs the rateus_tap analytics event.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home

import events.AnalyticsEvents.AnalyticsEvent
import app.resources4.AnalyticsTracker

internal class RateUsAction(private val fragment: HomeFragment) : () -> Unit {

    override fun invoke() {
        fragment.showRatingSheet()
        AnalyticsTracker.track(AnalyticsEvent("rateus_tap"))
    }
}
