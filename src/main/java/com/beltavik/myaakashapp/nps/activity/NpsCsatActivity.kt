/*
 * Runs a survey screen from three intent extras: a survey id, a list of earlier responses and a
 * question page. readIntentExtras checks the extras, loads them into the view model, then calls
 * showPage. Content redraws whenever uiStateFlow changes and swaps the survey for a thank-you
 * screen once the state is marked submitted. observeViewModel starts two coroutines on the
 * activity lifecycle: one turns error effects into toasts, and the other maps the loader state
 * onto the shared overlay loader.
 */
package com.beltavik.myaakashapp.nps.activity

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import base.BaseActivity
import com.beltavik.commonutils.utils.CommonLoader
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.datalib.models.dashboard.NpsRequestListItem
import com.beltavik.datalib.models.dashboard.QuestionPages
import com.beltavik.myaakashapp.nps.compose.NpsCsat
import com.beltavik.myaakashapp.nps.compose.components.ThankyouFeedback
import com.beltavik.myaakashapp.nps.viewModel.NpsCsatUiContract
import com.beltavik.myaakashapp.nps.viewModel.NpsCsatViewModel
import utils.ContextResources.showMessage as showToast
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import npsui.NpsCsatUiEffect
import npsui.NpsCsatUiEvent
import toast.showToast as showTypedToast

class NpsCsatActivity : BaseActivity<NpsCsatViewModel>(NpsCsatViewModel::class) {

    @Composable
    override fun Content() {
        val viewModel = getViewModel() as NpsCsatViewModel
        val uiState = viewModel.uiStateFlow.collectAsState()
        // Once isSubmitted is true the survey is no longer drawn, and dismissing the thank-you
        // screen closes the activity.
        if (uiState.value.isSubmitted) {
            ThankyouFeedback {
                finish()
            }
        } else {
            // Every UI event goes through handleEvent, while back press ends the activity
            // directly.
            NpsCsat(uiState = uiState.value, onEvent = { getViewModel().handleEvent(it) },
                backPress = {
                    finish()
                })
        }
    }

    override fun observeViewModel(vm: NpsCsatViewModel) {
        super.observeViewModel(vm)
        lifecycleScope.launch {
            // receiveAsFlow reads the effect channel, so each effect is consumed by one collector
            // only once; an error with a null message shows the fallback text.
            vm.uiEffects.receiveAsFlow().collect {
                when (it) {
                    is NpsCsatUiEffect.ShowError -> {
                        showTypedToast(
                            this@NpsCsatActivity,
                            it.error.message ?: "Something went wrong",
                            ToastType.ERROR,
                            Toast.LENGTH_SHORT
                        )
                    }
                }
            }
        }

        lifecycleScope.launch {
            // collectLatest drops any unfinished handling of an older state when a newer one
            // arrives.
            vm.uiStateFlow.collectLatest {
                when (it.loader) {
                    // While questions load the screen draws its own loader; the overlay is
                    // hidden only when no loader state is set
                    NpsCsatUiContract.UiState.Loader.FETCH_QUESTIONS -> {
                    }

                    NpsCsatUiContract.UiState.Loader.SUBMIT_DATA -> {
                        CommonLoader.showLoader(findViewById(android.R.id.content))
                    }

                    null -> {
                        CommonLoader.hideLoader(findViewById(android.R.id.content))
                    }
                }
            }
        }
    }

    override fun readIntentExtras() {
        val surveyId = intent.getStringExtra("surveyId")
        val npsResponse = intent.getParcelableArrayListExtra<NpsRequestListItem>("npsResponses")
        val classQuestionPage = intent.getParcelableExtra<QuestionPages>("classQuestionPage")
        // All three extras must be present and non-empty; otherwise a toast is shown and the
        // activity closes before the view model is touched.
        if (surveyId.isNullOrBlank() || npsResponse.isNullOrEmpty() || classQuestionPage?.questionList.isNullOrEmpty()) {
            showToast(this, 0, "Something went wrong")
            finish()
        } else {
            val viewModel = getViewModel() as NpsCsatViewModel
            // A null page would make questionList null and fail the check above, so the page is
            // non-null here.
            viewModel.classQuestionPage = classQuestionPage!!
            viewModel.npsResponses = npsResponse
            viewModel.surveyId = surveyId
            // All fields are assigned before showPage is called with the starting index of -1.
            viewModel.pageIndex = -1
            viewModel.showPage(viewModel.pageIndex)
        }
    }
}
