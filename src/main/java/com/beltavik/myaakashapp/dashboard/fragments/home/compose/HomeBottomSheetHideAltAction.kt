package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.runtime.MutableState as o0_2
import androidx.compose.material.ModalBottomSheetState
import androidx.fragment.app.FragmentContainerView
import kotlinx.coroutines.CoroutineScope as y_2

/**
 * Behaves the same as HomeBottomSheetHideAction. It holds the same fields and forwards them
 * unchanged to hideBottomSheet.
 */
internal class HomeBottomSheetHideAltAction(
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
