/*
 * Observes a Boolean: each true value starts a main-thread coroutine that, after a delay, sets
 * isBannerVisible when isReviewPending is true and then always clears isReviewPending. False
 * values do nothing.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home

import androidx.lifecycle.Observer

import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayedLaunchObserver(val fragment: HomeFragment, val viewModel: DashboardViewModel) : Observer<Boolean>
{
    override fun onChanged(t: Boolean)
    {
        if (t)
        {
            // Example: packageSelectionFlagView true gives a 2200 ms wait, while false or null
            // gives 500 ms.
            val delayTime = if(viewModel.packageSelectionFlagView.value == true) 2200L else 500L
            CoroutineScope(Dispatchers.Main + Job()).launch {
                // As HomeFragment's own observer: a pending review raises the banner flag once.
                delay(delayTime)
                if (viewModel.isReviewPending) viewModel.isBannerVisible.value = true
                viewModel.isReviewPending = false
            }
        }
    }
}
