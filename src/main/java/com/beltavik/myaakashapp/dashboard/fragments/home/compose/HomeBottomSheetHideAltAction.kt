/*
 * Behaves the same as HomeBottomSheetHideAction under another name. It is a no-argument callback
 * that, on each invoke, hands its held sheet state, sheet type state, optional fragment container
 * and coroutine scope to hideBottomSheet.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.runtime.MutableState
import androidx.compose.material.ModalBottomSheetState
import androidx.fragment.app.FragmentContainerView
import kotlinx.coroutines.CoroutineScope

internal class HomeBottomSheetHideAltAction(
    private val sheetState: ModalBottomSheetState,
    private val sheetTypeState: MutableState<HomeBottomSheetType>,
    private val fragmentContainer: FragmentContainerView?,
    private val coroutineScope: CoroutineScope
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
