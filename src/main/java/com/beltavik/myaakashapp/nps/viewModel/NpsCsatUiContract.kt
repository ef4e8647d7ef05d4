/*
 * Holds the immutable screen state for a paged survey: progress, current page, button visibility,
 * responses keyed by string, and flags for loading, the closing message and submission. INITIAL
 * gives the starting state, and the continue button is one of two sealed variants that both expose
 * isEnabled.
 */
package com.beltavik.myaakashapp.nps.viewModel

import com.beltavik.datalib.models.dashboard.NpsRequestListItem
import com.beltavik.datalib.models.dashboard.QuestionPages

class NpsCsatUiContract {
    data class UiState(
        val loader: Loader? = null,
        val progress: Float,
        val shouldShowProgress: Boolean,
        val currentPage: QuestionPages,
        val continueButton: ContinueButton,
        val showPreviousButton: Boolean,
        val showSkipButton: Boolean,
        val responses: Map<String, NpsRequestListItem>,
        val shouldShowFinishingMessage: Boolean = false,
        val isSubmitted: Boolean = false,
    ) {
        companion object {
            /**
             * Starts with no loader, an empty page and a disabled next button, so nothing can
             * advance before questions arrive.
             */
            val INITIAL = UiState(
                progress = 0f,
                shouldShowProgress = false,
                currentPage = QuestionPages(emptyList()),
                continueButton = ContinueButton.NextButtonState(isEnabled = false),
                showPreviousButton = false,
                showSkipButton = false,
                responses = emptyMap(),
                shouldShowFinishingMessage = false,
                isSubmitted = false
            )
        }

        sealed class ContinueButton(isEnabled: Boolean) {
            abstract val isEnabled: Boolean

            data class SubmitButtonState(override val isEnabled: Boolean) : ContinueButton(isEnabled)
            data class NextButtonState(override val isEnabled: Boolean) : ContinueButton(isEnabled)
        }

        /**
         * Names which request is in progress; a null loader in UiState means none.
         */
        enum class Loader {
            FETCH_QUESTIONS, SUBMIT_DATA
        }
    }
}
