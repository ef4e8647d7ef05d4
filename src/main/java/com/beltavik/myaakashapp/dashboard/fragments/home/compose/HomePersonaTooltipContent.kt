/*
 * Composable wrapper that shows PersonaChangeTooltip. Each run of invoke builds a new
 * HomePersonaTooltipDismiss from the held view model and passes it as the tooltip's callback.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.runtime.Composable
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.personaChange.PersonaChangeTooltip
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel

internal class HomePersonaTooltipContent(private val viewModel: DashboardViewModel) {
    @Composable
    operator fun invoke() {
        PersonaChangeTooltip(
            HomePersonaTooltipDismiss(viewModel)
        )
    }
}
