/*
 * Awaits a cached string and stores its first emitted value as the refresh token from a launched
 * coroutine.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import androidx.lifecycle.viewModelScope
import usecase.SuspendUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import cache.CachedValue

suspend fun DashboardViewModel.fetchRefreshTokenUnwrapped(source:SuspendUseCase<CachedValue<String>?>){
    source.process().let { refresh->
        viewModelScope.launch {
            // A null source result writes null, which replaces any earlier token.
            _refreshToken.value= refresh?.first()
        }
    }
}
