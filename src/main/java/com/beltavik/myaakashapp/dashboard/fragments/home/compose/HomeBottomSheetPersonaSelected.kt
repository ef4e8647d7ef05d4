package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.runtime.MutableState as o0_2
import androidx.compose.material.ModalBottomSheetState
import androidx.fragment.app.FragmentContainerView
import com.beltavik.datalib.models.user.PersonaItemLocalData
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import kotlinx.coroutines.CoroutineScope as y_2

internal class HomeBottomSheetPersonaSelected(
    private val viewModel: DashboardViewModel,
    private val coroutineScope: y_2,
    private val fragmentContainer: FragmentContainerView?,
    private val sheetState: ModalBottomSheetState,
    private val sheetTypeState: o0_2<HomeBottomSheetType>
) : Function1<PersonaItemLocalData, Unit> {
    override operator fun invoke(item: PersonaItemLocalData) {
        val persona: String? = item.persona
        // An item with a null persona does nothing. The sheet stays open and the view model is not
        // told.
        persona?.let {
            hideBottomSheet(
                sheetState = sheetState,
                bottomSheetType = sheetTypeState,
                bnvHost = fragmentContainer,
                coroutineScope = coroutineScope
            )
            // The view model receives the persona only after hideBottomSheet has returned.
            viewModel.onPersonaChanged(it)
        }
    }
}
