package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import a1.o0_2
import a1.w1_2
import android.content.Context
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.c_2
import androidx.fragment.app.FragmentContainerView
import com.beltavik.datalib.models.dashboard.NPSSurveyInfoResponse
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.StudentSurveyCardKt
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import jn.y_2
import q0.a_2
import app.resources5.DimenRes
import spacing.DimenSpacer

/**
 * List item showing the student survey card between two 24dp spacers.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class NpsSurveyCardItem(
    private val context: Context,
    private val sheetState: ModalBottomSheetState,
    private val sheetType: o0_2<HomeBottomSheetType>,
    private val npsSurveyState: w1_2<NPSSurveyInfoResponse?>,
    private val view: FragmentContainerView,
    private val viewModel: DashboardViewModel,
    private val scope: y_2
) : Function3<a_2, androidx.compose.runtime.a_2, Int, Unit> {
    override operator fun invoke(
        itemScope: a_2,
        composer: androidx.compose.runtime.a_2,
        changed: Int
    ) {
        if ((changed and 0x51) == 16 && composer.i()) {
            composer.F()
        } else {
            val modifier = c_2.a_2
            DimenSpacer.space(DimenRes.dimen_24_dp, composer, modifier, composer)
            // The card's flag uses only npsSurveyState. The view-model flag is not consulted here,
            // so the card can show as not submitted while a tap still brings up the
            // already-submitted dialog.
            StudentSurveyCardKt.StudentSurveyCard(
                npsSurveyState.value?.isSubmitted() == true,
                NpsSurveyClickAction(
                    context,
                    sheetState,
                    sheetType,
                    npsSurveyState,
                    view,
                    viewModel,
                    scope
                ),
                composer,
                0
            )
            DimenSpacer.space(DimenRes.dimen_24_dp, composer, modifier, composer)
        }
    }

}
