/*
 * Suspending reset for the home bottom sheet. It sets the fragment container's bottom margin, then
 * suspends in hide until the sheet is hidden, and only after that sets the sheet type to NONE.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.runtime.MutableState
import android.view.ViewGroup
import androidx.compose.material.ModalBottomSheetState
import androidx.fragment.app.FragmentContainerView

suspend fun hideBottomSheetAndReset(
    fragmentContainer: FragmentContainerView?,
    sheetState: ModalBottomSheetState,
    sheetTypeState: MutableState<HomeBottomSheetType>
) {
    val params: ViewGroup.MarginLayoutParams =
        fragmentContainer?.getLayoutParams() as ViewGroup.MarginLayoutParams
    params.setMargins(0, 0, 0, 96)
    fragmentContainer?.setLayoutParams(params)
    sheetState.hide()
    sheetTypeState.value = HomeBottomSheetType.NONE
}
