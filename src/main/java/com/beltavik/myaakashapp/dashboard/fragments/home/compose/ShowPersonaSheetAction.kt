/*
 * Packs a request to open the persona bottom sheet into a plain no-argument callback.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.runtime.MutableState
import androidx.compose.material.ModalBottomSheetState
import androidx.fragment.app.FragmentContainerView
import kotlinx.coroutines.CoroutineScope

/** Shows the persona bottom sheet. */
internal class ShowPersonaSheetAction(
    private val sheetState: ModalBottomSheetState,
    private val visibility: MutableState<HomeBottomSheetType>,
    private val container: FragmentContainerView?,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        // Passes the stored scope, container, sheet state and visibility holder to showBottomSheet
        // with the PERSONA type.
        showBottomSheet(scope, container, sheetState, visibility, HomeBottomSheetType.PERSONA)
    }
}
