package com.beltavik.myaakashapp.parent.fragments.home

import androidx.lifecycle.Observer
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import q.f1_2

class ResetRefreshObserver(
    private val viewModel: DashboardViewModel,
    private val fragment: ParentHomeFragment,
) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        // A false value does nothing. Each true value launches its own refresh in a new scope.
        if (t) {
            // Longer delay while the package selection flag is set
            val delay = if (viewModel.packageSelectionFlagView.value == true) 2200L else 0L
            CoroutineScope(Dispatchers.Main + f1_2.a()).launch {
                observeViewModelRefresh(delay, fragment, viewModel)
            }
            // The delay was already read above, so clearing the flag here does not shorten it.
            viewModel.setPackageSelectedFlag(false)
        }
    }
}
