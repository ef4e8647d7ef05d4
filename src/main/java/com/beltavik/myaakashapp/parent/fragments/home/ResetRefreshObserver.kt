/*
 * Turns each true emission into a delayed store-rating bottom sheet on the parent home. onChanged
 * chooses the wait, launches a main-thread coroutine and then clears the package selection flag.
 * The coroutine sleeps, checks that the fragment is still usable, shows RateOnPlayStoreBottomSheet
 * tagged with InAppFeedbackEntry.HOME and sets showPlayStoreRating to false.
 */
package com.beltavik.myaakashapp.parent.fragments.home

import androidx.lifecycle.Observer
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import callbacks.PlayStoreReviewListener
import com.beltavik.commonutils.appFeedback.InAppFeedbackEntry
import com.beltavik.commonutils.appFeedback.RateOnPlayStoreBottomSheet
import com.drarorex.core.extensions.empty
import helpers.ToastHelper

class ResetRefreshObserver(
    private val viewModel: DashboardViewModel,
    private val fragment: ParentHomeFragment,
) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        if (t) {
            // Longer delay while the package selection flag is set
            val delay = if (viewModel.packageSelectionFlagView.value == true) 2200L else 0L
            CoroutineScope(Dispatchers.Main + SupervisorJob()).launch {
                observeViewModelRefresh(delay, fragment, viewModel)
            }
            viewModel.setPackageSelectedFlag(false)
        }
    }
}

/** After the wait, offers the store-rating sheet if the parent home is still shown. */
private suspend fun observeViewModelRefresh(
    delayMillis: Long,
    fragment: ParentHomeFragment,
    viewModel: DashboardViewModel,
) {
    delay(delayMillis)
    // If any check fails, both the sheet and the reset are skipped, so showPlayStoreRating stays
    // true.
    if (ToastHelper.isSafe(fragment) && fragment.activity?.isFinishing != true &&
        fragment.parentFragment?.isAdded == true
    ) {
        RateOnPlayStoreBottomSheet(PlayStoreReviewListener(fragment), InAppFeedbackEntry.HOME)
            .show(fragment.parentFragmentManager, String.empty())
        viewModel.showPlayStoreRating.value = false
    }
}
