/*
 * Dismiss callback for the persona tooltip. It builds PersonaSelectionTooltipData with true and
 * launches PersonaSelectionTooltipDismissFetch with the dismiss use case, that data and the view
 * model, in the scope held by lazyScope. invoke returns without waiting for that coroutine to
 * finish.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import com.beltavik.datalib.models.cache.PersonaSelectionTooltipData
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import com.beltavik.myaakashapp.dashboard.viewmodels.PersonaSelectionTooltipDismissFetch
import kotlinx.coroutines.launch

internal class HomePersonaTooltipDismiss(private val viewModel: DashboardViewModel) :
    Function0<Unit> {
    override operator fun invoke() {
        val data = PersonaSelectionTooltipData(true)
        // Stores the tooltip as dismissed on the view model's scope.
        viewModel.lazyScope.value.launch(
            block = PersonaSelectionTooltipDismissFetch(viewModel.personaTooltipDismissedSetUseCase, data, viewModel)
        )
    }
}
