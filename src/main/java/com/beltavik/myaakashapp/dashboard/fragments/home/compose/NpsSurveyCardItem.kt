/*
 * Draws the NPS survey card as one lazy item, framed by equal spacers above and below. The card
 * gets a submitted flag read from npsSurveyState and a click action assembled from every
 * constructor value, so this class only carries state and callbacks through to
 * NpsSurveyClickAction.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import android.content.Context
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentContainerView
import com.beltavik.datalib.models.dashboard.NPSSurveyInfoResponse
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.StudentSurveyCard
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import kotlinx.coroutines.CoroutineScope
import com.beltavik.myaakashapp.R.dimen as DimenRes
import spacing.DimenSpacer

/**
 * Opt-in is needed because ModalBottomSheetState belongs to the experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class NpsSurveyCardItem(
    private val context: Context,
    private val sheetState: ModalBottomSheetState,
    private val sheetType: MutableState<HomeBottomSheetType>,
    private val npsSurveyState: State<NPSSurveyInfoResponse?>,
    private val view: FragmentContainerView,
    private val viewModel: DashboardViewModel,
    private val scope: CoroutineScope
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        val modifier = Modifier
        DimenSpacer.space(DimenRes.dimen_24_dp, modifier)
        // A null response or a non-true isSubmitted shows as not submitted, and a fresh click
        // action is built on each recomposition.
        StudentSurveyCard(
            npsSurveyState.value?.isSubmitted == true,
            NpsSurveyClickAction(
                context,
                sheetState,
                sheetType,
                npsSurveyState,
                view,
                viewModel,
                scope
            )
        )
        DimenSpacer.space(DimenRes.dimen_24_dp, modifier)
    }

}
