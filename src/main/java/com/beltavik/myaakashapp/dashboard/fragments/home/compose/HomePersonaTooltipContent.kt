package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.runtime.Composer
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.personaChange.PersonaChangeTooltip
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel

/**
 * Tooltip content whose dismiss callback is bound to the same view model.
 */
internal class HomePersonaTooltipContent(private val viewModel: DashboardViewModel) :
    Function2<Composer, Int, Unit?> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Skipped only when the changed bits masked by 11 equal 2 and composer.i() is true.
        if ((changed and 11) != 2 || !composer.i()) {
            PersonaChangeTooltip(
                HomePersonaTooltipDismiss(viewModel),
                composer,
                0
            )
        } else {
            composer.F()
        }
    }
}
