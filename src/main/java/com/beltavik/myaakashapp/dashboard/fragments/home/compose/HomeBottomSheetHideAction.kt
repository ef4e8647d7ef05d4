package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.runtime.MutableState as o0_2
import androidx.compose.material.ModalBottomSheetState
import androidx.fragment.app.FragmentContainerView
import kotlinx.coroutines.CoroutineScope as y_2

/**
 * Closes the bottom sheet by forwarding the captured sheet state, type state, container and scope
 * to hideBottomSheet.
 */
internal class HomeBottomSheetHideAction(
    private val sheetState: ModalBottomSheetState,
    private val sheetTypeState: o0_2<HomeBottomSheetType>,
    private val fragmentContainer: FragmentContainerView?,
    private val coroutineScope: y_2
) : Function0<Unit> {
    override operator fun invoke() {
        hideBottomSheet(
            sheetState = sheetState,
            bottomSheetType = sheetTypeState,
            bnvHost = fragmentContainer,
            coroutineScope = coroutineScope
        )
    }
}
