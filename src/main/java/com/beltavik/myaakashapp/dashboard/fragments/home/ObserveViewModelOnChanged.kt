/*
 * This must run inside a coroutine, because the delay suspends it; cancelling the coroutine during
 * the wait means the sheet is never shown.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home

import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import helpers.ToastHelper
import kotlinx.coroutines.delay

// Waits, then shows the rating sheet if the fragment is still attached and visible.
internal class ObserveViewModelOnChanged(
    private val delayMillis: Long,
    private val fragment: HomeFragment,
    private val viewModel: DashboardViewModel
) {

    suspend operator fun invoke() {
        delay(delayMillis)
        if (ToastHelper.canShow(fragment)) {
            val activity = fragment.activity
            // Continues when there is no activity or the activity is not finishing.
            if (!(activity != null && activity.isFinishing)) {
                val parentFragment = fragment.parentFragment
                if (parentFragment != null && parentFragment.isAdded) {
                    fragment.showRatingSheet()
                    // The view model's flag is cleared only after the sheet has actually been
                    // shown.
                    viewModel.showRatingSheetEvent.value = false
                }
            }
        }
    }
}
