/*
 * Zero-argument click callback that launches npsSurveySubmitEffect in the given scope, forwarding
 * every stored value; the effect decides between the already-submitted dialog and the NPS bottom
 * sheet.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import android.content.Context
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.fragment.app.FragmentContainerView
import com.beltavik.datalib.models.dashboard.NPSSurveyInfoResponse
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class NpsSurveyClickAction(
    private val context: Context,
    private val sheetState: ModalBottomSheetState,
    private val sheetType: MutableState<HomeBottomSheetType>,
    private val npsSurveyState: State<NPSSurveyInfoResponse?>,
    private val view: FragmentContainerView?,
    private val viewModel: DashboardViewModel,
    private val scope: CoroutineScope
) : Function0<Unit> {

    override operator fun invoke() {
        // Each call launches a separate coroutine, so repeated taps each run the check again;
        // scope is also forwarded so the effect can pass it on to showBottomSheet.
        scope.launch {
            npsSurveySubmitEffect(
                viewModel,
                context,
                npsSurveyState,
                scope,
                view,
                sheetState,
                sheetType
            )
        }
    }
}
