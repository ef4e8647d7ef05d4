/*
 * Turns each true emission into a delayed in-app rating dialog on the parent home. onChanged picks
 * the wait from packageSelectionFlagView and starts a main-thread coroutine, which sleeps, checks
 * that the screen is still live, shows the dialog and sets showInAppRating back to false.
 */
package com.beltavik.myaakashapp.parent.fragments.home

import androidx.lifecycle.Observer
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay

class DelayedRefreshObserver(
    private val viewModel: DashboardViewModel,
    private val fragment: ParentHomeFragment,
) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        if (t) {
            // Longer delay while the package selection flag is set
            val delay = if (viewModel.packageSelectionFlagView.value == true) 2200L else 500L
            CoroutineScope(Dispatchers.Main + SupervisorJob()).launch {
                observeViewModelDelayedRefresh(delay, fragment, viewModel)
            }
        }
    }
}

/** After the wait, offers the in-app rating sheet if the parent home is still shown. */
private suspend fun observeViewModelDelayedRefresh(
    delayMillis: Long,
    fragment: ParentHomeFragment,
    viewModel: DashboardViewModel,
) {
    delay(delayMillis)
    if (fragment.activity?.isFinishing != true && fragment.parentFragment?.isAdded == true) {
        fragment.showRatingDialog()
        viewModel.showInAppRating.value = false
    }
}
