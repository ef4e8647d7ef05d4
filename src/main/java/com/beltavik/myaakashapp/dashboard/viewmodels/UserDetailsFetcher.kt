package com.beltavik.myaakashapp.dashboard.viewmodels

import usecase.SuspendUseCase
import cache.CachedValue

import com.beltavik.datalib.models.user.LoginUserLocalData

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

/**
 * A helper class to fetch user details
 */
class UserDetailsFetcher(
    private val useCase: SuspendUseCase<CachedValue<LoginUserLocalData>>,
    private val viewModel: DashboardViewModel
) {
    /**
     * A suspending function to fetch user details and
     * update the viewmodel with user details
     */
    suspend fun fetch() {
        val cachedUser = useCase.process()
        // Reading the cached user runs in viewModelScope, so fetch() returns once process()
        // completes, not after userDetails is set.
        viewModel.viewModelScope.launch {
            UserDetailsUpdater(cachedUser, viewModel).invoke(this)
        }
    }
}
