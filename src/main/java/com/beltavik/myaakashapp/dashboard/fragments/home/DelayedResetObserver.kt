/*
 * Each true value launches ObserveViewModelOnChanged on the main thread, waiting 2200 ms if a
 * package selection is flagged and 0 ms otherwise, then clears the package-selected flag.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home

import androidx.lifecycle.Observer

import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DelayedResetObserver(val fragment: HomeFragment, val viewModel: DashboardViewModel) : Observer<Boolean>
{
    override fun onChanged(t: Boolean)
    {
        if (t)
        {
            val delayTime = if(viewModel.packageSelectionFlagView.value == true) 2200L else 0L
            CoroutineScope(Dispatchers.Main + Job()).launch { ObserveViewModelOnChanged(delayTime, fragment, viewModel)() }
            // delayTime was read before this call, so this reset cannot change the wait already
            // chosen.
            viewModel.setPackageSelectedFlag(false)
        }
    }
}
