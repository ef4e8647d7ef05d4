/*
 * Packages the home bottom sheet's hide step as a no-argument callback. It keeps the sheet state,
 * the sheet type state, an optional fragment container and a coroutine scope, and passes all four
 * to hideBottomSheet each time it is invoked.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.runtime.MutableState
import androidx.compose.material.ModalBottomSheetState
import androidx.fragment.app.FragmentContainerView
import kotlinx.coroutines.CoroutineScope

internal class HomeBottomSheetHideAction(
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
