/*
 * Callback for a persona picked in the home bottom sheet. When the picked item carries a persona,
 * it calls hideBottomSheet with the held sheet values and then passes that persona to the view
 * model's onPersonaChanged.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.runtime.MutableState
import androidx.compose.material.ModalBottomSheetState
import androidx.fragment.app.FragmentContainerView
import com.beltavik.datalib.models.user.PersonaItemLocalData
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import kotlinx.coroutines.CoroutineScope

internal class HomeBottomSheetPersonaSelected(
    private val viewModel: DashboardViewModel,
    private val coroutineScope: CoroutineScope,
    private val fragmentContainer: FragmentContainerView?,
    private val sheetState: ModalBottomSheetState,
    private val sheetTypeState: MutableState<HomeBottomSheetType>
) : Function1<PersonaItemLocalData, Unit> {
    override operator fun invoke(item: PersonaItemLocalData) {
        val persona: String? = item.persona
        // A null persona makes the whole call do nothing: the sheet stays as it is and the view
        // model hears of no change.
        persona?.let {
            hideBottomSheet(
                sheetState = sheetState,
                bottomSheetType = sheetTypeState,
                bnvHost = fragmentContainer,
                coroutineScope = coroutineScope
            )
            viewModel.onPersonaChanged(it)
        }
    }
}
