package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.runtime.MutableState as o0_2
import androidx.compose.runtime.State as w1_2
import android.content.Context
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.fragment.app.FragmentContainerView
import com.beltavik.datalib.models.dashboard.NPSSurveyInfoResponse
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import kotlinx.coroutines.CoroutineScope as y_2
import kotlinx.coroutines.launch

/**
 * Click action for the survey card. It only starts a block on scope, and the submitted check runs
 * inside that block.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class NpsSurveyClickAction(
    private val context: Context,
    private val sheetState: ModalBottomSheetState,
    private val sheetType: o0_2<HomeBottomSheetType>,
    private val npsSurveyState: w1_2<NPSSurveyInfoResponse?>,
    private val view: FragmentContainerView?,
    private val viewModel: DashboardViewModel,
    private val scope: y_2
) : Function0<Unit> {

    override operator fun invoke() {
        // Because the check runs inside the started block, npsSurveyState and the view-model flag
        // are read when the block runs, not when this action was created.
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
