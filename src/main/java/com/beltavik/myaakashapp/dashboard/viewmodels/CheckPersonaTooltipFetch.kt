/*
 * Reads a cached boolean once in a view-model coroutine and sets filterResetFlag to its opposite.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import androidx.lifecycle.viewModelScope
import usecase.SuspendUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import cache.CachedValue

class CheckPersonaTooltipFetch(
    private val useCase: SuspendUseCase<CachedValue<Boolean>>,
    private val model: DashboardViewModel
) {

    suspend operator fun invoke() {
        val cache = useCase.process()

        model.viewModelScope.launch {
            val oldData = cache?.first()
            // Only an explicit true clears the flag; false, a null value or a missing flow sets
            // it.
            model.filterResetFlag.value = oldData != true
        }
    }

}
