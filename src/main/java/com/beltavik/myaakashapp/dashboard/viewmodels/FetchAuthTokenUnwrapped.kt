/*
 * Awaits the use case, then stores the first emitted value of the cached string, or null, as the
 * auth token.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import androidx.lifecycle.viewModelScope
import usecase.SuspendUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import cache.CachedValue

suspend fun DashboardViewModel.fetchAuthTokenUnwrapped(source: SuspendUseCase<CachedValue<String>?>) {
    val token = source.process()
    // The function returns once this coroutine is launched, so _authToken may still be unset when
    // the caller resumes.
    viewModelScope.launch {
        _authToken.value= token?.first()
    }
}
