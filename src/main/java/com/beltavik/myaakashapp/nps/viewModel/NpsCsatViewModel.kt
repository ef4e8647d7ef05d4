/*
 * Runs a multi-page survey: on the class page (index -1) a selected answer picks a class, whose
 * first option is sent with surveyId to fetch the question pages, and the user then steps through
 * those pages and submits every answer. handleEvent is the single entry for screen events; it
 * updates the answer map, the page index and the visited set, then redraws through
 * updateUiStateOnPageChange and updateUiState, with errors sent as one-off effects on a channel.
 * questionPages, npsResponses, classQuestionPage and surveyId are lateinit and read without
 * checks, so they must be set before any event arrives. Pages already visited can be left without
 * answers and never auto-advance.
 */
package com.beltavik.myaakashapp.nps.viewModel

import events.AnalyticsEvents
import app.datepicker.AnalyticsSource
import app.resources4.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import com.beltavik.datalib.models.dashboard.CsatParams
import com.beltavik.datalib.models.dashboard.NpsRequestListItem
import com.beltavik.datalib.models.dashboard.Question
import com.beltavik.datalib.models.dashboard.QuestionPages
import com.beltavik.datalib.models.dashboard.SubmitNpsSurveyRequestModel
import com.beltavik.myaakashapp.nps.util.CsatQuestionUiType
import com.drarorex.core.base.viewModel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import npsquestion.CsatQuestionTypeResolver
import npsui.NpsCsatUiEffect
import npsui.NpsCsatUiEvent
import app.usecase.wiring.CsatUseCase
import app.usecase.wiring.SubmitNpsSurveyUseCase

class NpsCsatViewModel(
    private val csatSurveyQuestionsUseCase: CsatUseCase,
    private val submitNpsSurveyUseCase: SubmitNpsSurveyUseCase,
) : BaseViewModel() {
    /**
     * Assigned when the question fetch succeeds; moving forward or drawing a numbered page before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var questionPages: List<QuestionPages>
    /**
     * Placed ahead of the selected answers in the submit request.
     */
    lateinit var npsResponses: List<NpsRequestListItem>
    /**
     * Drawn whenever the page index is -1.
     */
    lateinit var classQuestionPage: QuestionPages
    /**
     * Set from the class answer and sent as currentQid on submit, so submitting before a class is
     * picked throws.
     */
    private lateinit var selectedClassId: String
    lateinit var surveyId: String
    private val uiState = MutableStateFlow(NpsCsatUiContract.UiState.INITIAL)
    private val uiEffectChannel = Channel<NpsCsatUiEffect>()
    /**
     * Keyed by question id, so a later answer to the same question replaces the earlier one.
     */
    private val selectedResponses = mutableMapOf<String, NpsRequestListItem>()
    private var currentPageIndex: Int = -1
    /**
     * Gets the page being left on each forward move; going back removes nothing, and picking a
     * class again clears it.
     */
    private val visitedPages = mutableSetOf<QuestionPages>()
    /**
     * Recomputed on every page change as false for pages in visitedPages, which turns off
     * auto-advance there.
     */
    private var canAdvance = true

    /**
     * Looks only at question types, never at answers: true only when every question, with parents
     * checked through their non-null children, resolves to BOOLEAN_SELECT.
     */
    private fun areAllAnswered(questions: List<Question>): Boolean {
        // An empty list gives false, so a parent with no children makes its whole page false.
        if (questions.isEmpty()) return false

        for (question in questions) {
            if (question.type == "parent") {
                if (areAllAnswered(question.children?.filterNotNull() ?: emptyList())) {
                    continue
                } else return false
            }

            val questionType = CsatQuestionTypeResolver.resolve(question)
            if (questionType != CsatQuestionUiType.BOOLEAN_SELECT) return false
        }

        return true
    }

    /**
     * Depth-first: true if this question or any non-null descendant has isMandatory == true; a
     * null flag counts as optional.
     */
    private fun hasMandatoryQuestion(question: Question): Boolean {
        if (question.isMandatory == true) return true
        val children = question.children.orEmpty()
        if (children.isNotEmpty()) {
            for (child in children) {
                if (child != null && hasMandatoryQuestion(child)) return true
            }
        }
        return false
    }

    /**
     * A page is complete when each considered question's resolved type accepts the stored answer
     * through hasQuestionId; a type that resolves to null fails. With requiredOnly, only questions
     * holding a mandatory question somewhere are considered, and of a parent's children only those
     * marked mandatory themselves.
     */
    private fun isPageComplete(page: QuestionPages, requiredOnly: Boolean): Boolean {
        val questions = page.questionList?.filterNotNull().orEmpty().let {
            if (requiredOnly) {
                it.filter { question -> hasMandatoryQuestion(question) }
            } else {
                it
            }
        }

        // A page with nothing to check counts as incomplete, so a page with no mandatory questions
        // fails the requiredOnly check until it has been visited.
        if (questions.isEmpty()) return false

        // forEach is inline, so each return false below leaves isPageComplete itself.
        questions.forEach { question ->
            if (question.type == "parent") {
                val children = question.children.orEmpty()
                if (children.isNotEmpty()) {
                    // Example: a parent with mandatory child A answered and optional child B
                    // unanswered is complete for requiredOnly = true and incomplete for
                    // requiredOnly = false.
                    val answeredChildren = children.filterNotNull().filter {
                        if (requiredOnly) {
                            it.isMandatory == true
                        } else {
                            true
                        }
                    }
                    answeredChildren.forEach { child ->
                        val childType = CsatQuestionTypeResolver.resolve(child)
                        if (childType?.hasQuestionId(selectedResponses[child.id]) != true) {
                            return false
                        }
                    }
                }
            } else {
                val questionType = CsatQuestionTypeResolver.resolve(question)
                if (questionType?.hasQuestionId(selectedResponses[question.id]) != true) {
                    return false
                }
            }
        }

        return true
    }

    /**
     * Visited pages pass whatever their answers, so going back and forward again is never blocked.
     */
    private fun canProceedFromPage(page: QuestionPages): Boolean {
        return page in visitedPages || isPageComplete(page, requiredOnly = true)
    }

    /**
     * Marks the page being left as visited (never the class page at -1), then shows the next one;
     * with 3 pages, a call at index 2 sends an error effect and the index stays.
     */
    private fun goToNextPage() {
        if (currentPageIndex < questionPages.size - 1) {
            if (currentPageIndex >= 0) {
                visitedPages.add(questionPages[currentPageIndex])
            }
            currentPageIndex++
            updateUiStateOnPageChange(currentPageIndex)
        } else sendUiEffect(
            NpsCsatUiEffect.ShowError(
                Exception("Something went wrong!\nPlease try after sometime")
            )
        )
    }

    fun handleEvent(event: NpsCsatUiEvent) {
        when (event) {
            NpsCsatUiEvent.SubmitClicked -> {
                updateUiState { it.copy(loader = NpsCsatUiContract.UiState.Loader.SUBMIT_DATA) }
                // The class page answer remains in selectedResponses, so it is submitted along
                // with the page answers, after npsResponses and in insertion order.
                val responseList = npsResponses + selectedResponses.values.map { it }
                val request =
                    SubmitNpsSurveyRequestModel(
                        responses = responseList,
                        status = "submitted",
                        currentQid = selectedClassId,
                        surveyId = surveyId,
                    )
                dataFetchScope.launch {
                    // A null result from process goes to the run block below; the second lambda
                    // handles the failure side and uses its cause when there is one.
                    submitNpsSurveyUseCase.process(request)?.either(
                        { response ->
                            if (response.isSuccess == true) {
                                val analyticsEvent = AnalyticsEvents.Event("nps_submit")
                                analyticsEvent.properties = hashMapOf("Source" to AnalyticsSource.value)
                                AnalyticsTracker.track(analyticsEvent)
                                updateUiState { it.copy(loader = null, isSubmitted = true) }
                            } else {
                                // The server message is shown when present, else the generic text.
                                val error =
                                    Exception(
                                        response.message
                                            ?: "Something went wrong!\nPlease try after sometime"
                                    )

                                updateUiState { it.copy(loader = null, isSubmitted = false) }
                                sendUiEffect(NpsCsatUiEffect.ShowError(error))
                            }
                        },
                        {
                            val error =
                                it.cause
                                    ?: Exception("Something went wrong!\nPlease try after sometime")

                            updateUiState { it.copy(loader = null, isSubmitted = false) }
                            sendUiEffect(NpsCsatUiEffect.ShowError(error))
                        },
                    )
                        ?: run {
                            // Reached when process returned null.
                            val error =
                                Exception("Something went wrong!\nPlease try after sometime")

                            updateUiState { it.copy(loader = null, isSubmitted = false) }
                            sendUiEffect(NpsCsatUiEffect.ShowError(error))
                        }
                }
            }
            NpsCsatUiEvent.NextClicked -> {
                goToNextPage()
            }
            is NpsCsatUiEvent.ResponseSelected -> {
                val id = event.id
                // Each selection on the class page starts a fresh answer set, so changing class
                // drops answers given on earlier pages.
                if (currentPageIndex == -1) {
                    selectedResponses.clear()
                }
                selectedResponses[id] = event.response
                // Taken before the update, for the page the selection was made on.
                val currentPage = uiState.value.currentPage
                // A copy is stored, so later changes to the map do not reach the state already
                // published.
                updateUiState { it.copy(responses = selectedResponses.toMap()) }

                if (currentPageIndex == -1) {
                    selectedClassId = event.response.options!![0]
                    // Copied to locals so the fetch sends the values from this selection.
                    val surveyId = surveyId
                    val classId = selectedClassId
                    // A new class brings new pages, so old visited marks are dropped.
                    visitedPages.clear()
                    updateUiState {
                        it.copy(
                            loader = NpsCsatUiContract.UiState.Loader.FETCH_QUESTIONS
                        )
                    }

                    dataFetchScope.launch {
                        csatSurveyQuestionsUseCase.process(
                            CsatParams(
                                surveyId = surveyId,
                                classId = classId,
                            )
                        )?.either(
                            { response ->
                                response.questionPages?.filterNotNull()?.let {
                                    questionPages = it
                                    // Moves from -1 to page 0 and draws it.
                                    goToNextPage()
                                } ?: run {
                                    // On any fetch failure the answers are cleared and the class
                                    // page is drawn again at index -1.
                                    selectedResponses.clear()
                                    updateUiStateOnPageChange(currentPageIndex)
                                    sendUiEffect(
                                        NpsCsatUiEffect.ShowError(
                                            NullPointerException(
                                                "Something went wrong!\nPlease try after sometime"
                                            )
                                        )
                                    )
                                }
                            },
                            {
                                selectedResponses.clear()
                                updateUiStateOnPageChange(currentPageIndex)
                                sendUiEffect(
                                    NpsCsatUiEffect.ShowError(
                                        it.cause
                                            ?: Exception("Something went wrong!\nPlease try after sometime")
                                    )
                                )
                            },
                        )
                            ?: run {
                                selectedResponses.clear()
                                updateUiStateOnPageChange(currentPageIndex)
                                sendUiEffect(
                                    NpsCsatUiEffect.ShowError(
                                        Exception("Something went wrong!\nPlease try after sometime")
                                    )
                                )
                            }
                    }
                } else {
                    val canProceed = canProceedFromPage(currentPage)
                    // Rebuilt only when the enabled flag changes, and kept as the same kind, Next
                    // or Submit.
                    if (uiState.value.continueButton.isEnabled != canProceed) {
                        updateUiState {
                            it.copy(
                                continueButton =
                                    if (it.continueButton is NpsCsatUiContract.UiState.ContinueButton.NextButtonState) {
                                        NpsCsatUiContract.UiState.ContinueButton.NextButtonState(
                                            isEnabled = canProceed
                                        )
                                    } else {
                                        NpsCsatUiContract.UiState.ContinueButton.SubmitButtonState(
                                            isEnabled = canProceed
                                        )
                                    }
                            )
                        }
                    }
                    if (canAdvance) {
                        // Only auto-advance on pages that were not visited before.
                        if (currentPageIndex != questionPages.lastIndex &&
                            isPageComplete(questionPages[currentPageIndex], requiredOnly = false)
                        ) {
                            // Example: with 4 pages, completing every question on index 1 moves to
                            // index 2 after the delay; the last page never auto-advances and waits
                            // for Submit.
                            if (currentPageIndex < questionPages.size - 1) {
                                val pageIndexAtSelection = currentPageIndex
                                viewModelScope.launch {
                                    // goToNextPage runs 300 ms later, and only if the page shown
                                    // is still the one from selection time.
                                    delay(300)
                                    // Several quick selections can each schedule a move; the first
                                    // that runs advances, and the rest see a changed index and do
                                    // nothing.
                                    if (currentPageIndex == pageIndexAtSelection) goToNextPage()
                                }
                            }
                        }
                    }
                }
            }
            // Previous on page 0 goes back to the class page at -1; on -1 it only sends an error
            // effect.
            NpsCsatUiEvent.PreviousClicked -> {
                if (currentPageIndex >= 0) {
                    currentPageIndex -= 1
                    updateUiStateOnPageChange(currentPageIndex)
                } else
                    sendUiEffect(
                        NpsCsatUiEffect.ShowError(
                            Exception("Something went wrong!\nPlease try after sometime")
                        )
                    )
            }
        }
    }

    private fun sendUiEffect(effect: NpsCsatUiEffect) {
        // A default Channel has no buffer, so send suspends until the screen receives; launching
        // keeps the caller from waiting.
        viewModelScope.launch(Dispatchers.Main) { uiEffectChannel.send(effect) }
    }

    private fun updateUiState(uiStateChange: (NpsCsatUiContract.UiState) -> NpsCsatUiContract.UiState) {
        // Applied at once, so code reading uiState.value right after the call sees the change.
        uiState.value = uiStateChange(uiState.value)
        // The change is applied once more on the main dispatcher.
        viewModelScope.launch(Dispatchers.Main) {
            uiState.value = uiStateChange(uiState.value.copy())
        }
    }

    /**
     * Builds the whole screen state for a page: its questions, button kind and enabled flag,
     * progress, and whether to show Previous, Skip and the finishing message.
     */
    private fun updateUiStateOnPageChange(pageIndex: Int) {
        val isClassSelectionPage = pageIndex == -1
        val currentPage = if (pageIndex >= 0) questionPages[pageIndex] else classQuestionPage
        val progress =
            if (isClassSelectionPage) 0f
            else (visitedPages.size + 1).toFloat() / (questionPages.size + 1)
        canAdvance = currentPage !in visitedPages
        val continueButtonState =
            if (!isClassSelectionPage && currentPageIndex == questionPages.size - 1)
                NpsCsatUiContract.UiState.ContinueButton.SubmitButtonState(
                    isEnabled = canProceedFromPage(currentPage)
                )
            else
                NpsCsatUiContract.UiState.ContinueButton.NextButtonState(
                    isEnabled = canProceedFromPage(currentPage)
                )
        // The class page has no questions here, so its finishing message is always off.
        val questions =
            if (!isClassSelectionPage) questionPages[pageIndex].questionList?.filterNotNull()
                ?: emptyList()
            else emptyList()

        // A fresh state is built on page change; only the responses carry over.
        updateUiState {
            // Skip shows when no question on the page holds a mandatory question anywhere in its
            // tree, and also when questionList is null.
            NpsCsatUiContract.UiState(
                loader = null,
                currentPage = currentPage,
                continueButton = continueButtonState,
                progress = progress,
                shouldShowProgress = !isClassSelectionPage,
                showPreviousButton = currentPageIndex > -1,
                showSkipButton = currentPage.questionList?.any { question ->
                    question != null && hasMandatoryQuestion(question)
                } != true,
                responses = it.responses,
                shouldShowFinishingMessage = !isClassSelectionPage && areAllAnswered(questions),
            )
        }
    }

    /** What the screen draws, and the one-off effects it shows, read by NpsCsatActivity. */
    val uiStateFlow: StateFlow<NpsCsatUiContract.UiState> get() = uiState
    /**
     * A channel delivers each effect to one receiver once, so effects are not replayed to later
     * collectors.
     */
    val uiEffects: ReceiveChannel<NpsCsatUiEffect> get() = uiEffectChannel

    /** The page the survey is on: -1 for the class selection page, then indexes into questionPages. */
    var pageIndex: Int
        get() = currentPageIndex
        set(value) {
            // Writes the index only: nothing is redrawn and visitedPages is untouched, so showPage
            // is needed to draw the new page.
            currentPageIndex = value
        }

    /** Draws page [pageIndex] (-1 being the class selection page) with its buttons and progress. */
    fun showPage(pageIndex: Int) = updateUiStateOnPageChange(pageIndex)
}
