/*
 * Decides what a tap on the NPS card does: an already-submitted survey shows a feedback dialog,
 * and otherwise the NPS bottom sheet is requested.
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
import com.beltavik.myaakashapp.utils.showNpsSuccessDialog
import kotlinx.coroutines.CoroutineScope
import app.resources5.StringResourceIds

@OptIn(ExperimentalMaterialApi::class)
internal fun npsSurveySubmitEffect(
    viewModel: DashboardViewModel,
    context: Context,
    npsSurveyState: State<NPSSurveyInfoResponse?>,
    scope: CoroutineScope,
    view: FragmentContainerView?,
    sheetState: ModalBottomSheetState,
    sheetType: MutableState<HomeBottomSheetType>
) {
    // Either source is enough: a null survey response with viewModel.npsSurveySubmitted true still
    // counts as submitted, while null in both reads as not submitted and opens the sheet.
    val alreadySubmitted = npsSurveyState.value?.isSubmitted == true
        || viewModel.npsSurveySubmitted.value == true
    if (alreadySubmitted) {
        val message = context.resources.getString(StringResourceIds.your_feedback_already_submitted)
        showNpsSuccessDialog(context, message, null)
    } else {
        // The NPS type is handed to showBottomSheet together with the shared sheet state and type
        // holder.
        showBottomSheet(scope, view, sheetState, sheetType, HomeBottomSheetType.NPS)
    }
}
