/*
 * Draws a customer-feedback survey screen from a NpsCsatUiContract.UiState and sends every user
 * action back through onEvent, so the screen keeps no survey data of its own. The only local state
 * is the quit-dialog flag. Both the system back gesture and the header back arrow set it, and
 * confirming the dialog logs an "nps_close" analytics event before calling backPress.
 * uiState.loader picks one of three views: a centred loader while questions are fetched, the form
 * when it is null, and nothing otherwise. In the form, each question on the current page is drawn
 * by its resolved type, each answer goes out as a ResponseSelected event carrying an
 * NpsRequestListItem, and the footer sends PreviousClicked, NextClicked or SubmitClicked.
 */
package com.beltavik.myaakashapp.nps.compose

import events.AnalyticsEvents
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.beltavik.commonutils.theme.COLOR_D29822
import com.beltavik.commonutils.theme.txt_12_Medium
import com.beltavik.commonutils.theme.txt_14_Medium
import com.beltavik.commonutils.theme.txt_14_Semi_Bold_With_COLOR_757575
import com.beltavik.commonutils.theme.txt_16_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.component.GifImage
import com.beltavik.datalib.models.dashboard.NpsRequestListItem
import com.beltavik.myaakashapp.R
import com.beltavik.myaakashapp.common.composeComponent.ButtonWrapWidthBorder
import com.beltavik.myaakashapp.common.composeComponent.HeaderBackTitle
import com.beltavik.myaakashapp.nps.compose.components.BinaryQuestion
import com.beltavik.myaakashapp.nps.compose.components.ClassSelection
import com.beltavik.myaakashapp.nps.compose.components.FeedbackCard
import com.beltavik.myaakashapp.nps.compose.components.MultipleRatingQuestion
import com.beltavik.myaakashapp.nps.compose.components.RadioButtonQuestion
import com.beltavik.myaakashapp.nps.compose.components.SingleRatingQuestion
import com.beltavik.myaakashapp.nps.compose.components.TextFieldQuestion
import com.beltavik.myaakashapp.nps.util.CsatQuestionUiType
import com.beltavik.myaakashapp.nps.viewModel.NpsCsatUiContract
import com.beltavik.myaakashapp.utils.CustomDialog
import com.beltavik.video_player.cynoRen.compose.components.CustomLinearProgressIndicator
import npsquestion.CsatQuestionTypeResolver.resolve as resolveCsatQuestionType
import npsui.NpsCsatUiEvent
import app.resources4.AnalyticsTracker.track as tracks
import helpers.borderStroke

/**
 * Apart from the dialog flag, nothing here changes uiState; every answer or navigation only emits
 * an event, so a change shows on screen only once the owner of uiState supplies a new state and
 * this function recomposes.
 */
@Composable
fun NpsCsat(
    uiState: NpsCsatUiContract.UiState,
    onEvent: (NpsCsatUiEvent) -> Unit,
    backPress: () -> Unit,
) {

    // Held with remember, so it lasts across recompositions but not after the screen leaves the
    // composition; false means the dialog is hidden. Only dismissing the dialog sets it back to
    // false, so it stays true while backPress runs after a confirm.
    val openQuitDialog = remember { mutableStateOf(false) }
    // Enabled only while the dialog is closed. The first back press opens the dialog; while the
    // dialog is open this handler stops intercepting, so a further back press goes to the next
    // handler in line instead of setting an already-true flag again.
    BackHandler(openQuitDialog.value.not()) {
        openQuitDialog.value = true
    }

    Surface {
        // Checked outside the loader branch, so the quit confirmation can be raised while
        // questions are still being fetched as well as on the form.
        if (openQuitDialog.value) {
            // Dismissing only clears the flag. Confirming records the close event first and then
            // calls backPress, so the event is tracked even if backPress tears the screen down at
            // once.
            CustomDialog(
                title = stringResource(R.string.quit_feedback),
                titleStyle = txt_16_Semi_Bold.copy(color = COLOR_D29822),
                description = stringResource(R.string.quit_feedback_desc),
                iconRes = R.drawable.ic_test_warning,
                showCancelButton = true,
                onDismissRequest = {
                    openQuitDialog.value = false
                },
                onConfirm = {
                    tracks(
                        AnalyticsEvents.Event(
                            "nps_close"
                        )
                    )
                    backPress.invoke()
                },
                confirmText = stringResource(R.string.yes_quit),
            )
        }

        // A null loader means no load is running, and that is the state in which the form is
        // shown. FETCH_QUESTIONS replaces the whole form with the loader, so no question or button
        // can be tapped while questions load.
        when (uiState.loader) {
            NpsCsatUiContract.UiState.Loader.FETCH_QUESTIONS -> {
                // White, full-size and centred on both axes, so the loader covers the screen on
                // its own.
                Column(
                    modifier = Modifier
                        .background(Color.White)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    GifImage(
                        modifier = Modifier.size(Dimensions.DP_130),
                        resId = R.raw.nps_loader
                    )
                    Text(
                        text = stringResource(id = R.string.fetching_questions),
                        color = colorResource(id = R.color.color_757575),
                        lineHeight = Dimensions.SP_24,
                        style = txt_14_Medium,
                    )
                }
            }

            // The form stacks from the top: a header, then a padded body holding the progress bar
            // or card, optional notices, the animated question page and the footer buttons.
            null -> {
                Column(
                    modifier = Modifier
                        .background(Color.White),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The header's back arrow opens the same quit dialog as the system back
                    // gesture, so both ways out ask for confirmation.
                    HeaderBackTitle(
                        text = stringResource(R.string.feedback_form),
                        onBackClick = {
                            openQuitDialog.value = true
                        }
                    )
                    // The 20dp horizontal padding applies to everything below the header, footer
                    // buttons included.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Dimensions.DP_20),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Spacer(modifier = Modifier.height(Dimensions.DP_8))

                        // The progress bar and FeedbackCard are alternatives: shouldShowProgress
                        // picks exactly one of them to sit above the questions, and
                        // uiState.progress is passed through as it is.
                        if (uiState.shouldShowProgress) {
                            CustomLinearProgressIndicator(
                                progress = uiState.progress,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(Dimensions.DP_10),
                                backgroundColor = colorResource(R.color.color_f5f5f5),
                                color = colorResource(id = R.color.color_50B47F)
                            )
                        } else {
                            FeedbackCard()
                        }

                        Spacer(modifier = Modifier.height(Dimensions.DP_25))

                        // This notice and the skip hint below use separate flags. When both hold,
                        // the finishing message comes first, then the skip hint.
                        if (uiState.shouldShowFinishingMessage) {
                            Text(
                                text = stringResource(
                                    id = R.string.just_a_few_questions_away_from_completing_survey
                                ),
                                style = txt_14_Medium,
                                color = Color.DarkGray,
                            )
                            Spacer(modifier = Modifier.height(Dimensions.DP_15))
                        }

                        // The hint uses the same showSkipButton flag as the Skip button in the
                        // footer, so the hint and the button always appear and disappear together.
                        if (uiState.showSkipButton) {
                            Text(
                                text = stringResource(
                                    id = R.string.pls_skip_this_question_not_taught_your_batch
                                ),
                                style = txt_14_Semi_Bold_With_COLOR_757575
                            )
                            Spacer(modifier = Modifier.height(Dimensions.DP_25))
                        }

                        // Keyed on currentPage. When the page value changes, the new page slides
                        // in from the right edge (offset of one full width) while the old one
                        // slides out to the left (offset of minus one full width); the spec does
                        // not look at which way the page moved. weight(1f) gives this area the
                        // height left over after the header, notices and footer, and long pages
                        // scroll inside it.
                        AnimatedContent(
                            targetState = uiState.currentPage,
                            transitionSpec = {
                                slideInHorizontally { it } togetherWith slideOutHorizontally { -it }
                            },
                            modifier = Modifier.weight(1f)
                        ) { page ->
                            Column(
                                modifier = Modifier.verticalScroll(rememberScrollState()),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Rendering stops at the first question without an id
                                for (question in page.questionList.orEmpty()) {
                                    // A null entry ends the loop the same way a missing id does,
                                    // so for a list [A, null, B] only A is drawn; a null
                                    // questionList draws nothing at all.
                                    if (question == null) {
                                        break
                                    }

                                    val questionId = question.id
                                    // Blank ids count as missing too. The id is the key into
                                    // uiState.responses and into every ResponseSelected event, so
                                    // a question without one has nowhere to keep its answer.
                                    if (questionId.isNullOrBlank()) {
                                        break
                                    }

                                    // The resolved type, not the question's place in the list,
                                    // decides which component draws it.
                                    val uiType =
                                        resolveCsatQuestionType(question)

                                    // UI rendering based on type
                                    when (uiType) {

                                        // Single choice: the stored response is read back as its
                                        // first option. Every tap replaces the whole response with
                                        // a one-element option list, so only the option tapped
                                        // last is kept.
                                        CsatQuestionUiType.GRID_SELECT -> {
                                            val selected = uiState.responses[questionId]?.options?.get(0)

                                            ClassSelection(
                                                question = question,
                                                selected = selected
                                            ) { optionId ->
                                                onEvent(
                                                    NpsCsatUiEvent.ResponseSelected(
                                                        questionId,
                                                        NpsRequestListItem(
                                                            questionId = questionId,
                                                            remarks = null,
                                                            rating = null,
                                                            options = listOf(optionId)
                                                        )
                                                    )
                                                )
                                            }
                                        }

                                        CsatQuestionUiType.RADIO -> {
                                            // The component gets the stored response and builds
                                            // the NpsRequestListItem itself; the item is forwarded
                                            // unchanged under this question's id.
                                            RadioButtonQuestion(question = question, responseIdMapper = uiState.responses[questionId],) { options ->
                                                onEvent(NpsCsatUiEvent.ResponseSelected(questionId, options))
                                                }
                                        }

                                        CsatQuestionUiType.STAR_RATING -> {
                                            // With no stored response the stars start at 0. Each
                                            // change sends a new item holding only the rating,
                                            // with null remarks and options, so any earlier item
                                            // for this id is replaced.
                                            val rating = uiState.responses[questionId]?.rating ?: 0

                                            SingleRatingQuestion(
                                                question = question,
                                                rating = rating
                                            ) { ratingValue ->
                                                onEvent(
                                                    NpsCsatUiEvent.ResponseSelected(
                                                        questionId,
                                                        NpsRequestListItem(
                                                            questionId = questionId,
                                                            remarks = null,
                                                            rating = ratingValue,
                                                            options = null
                                                        )
                                                    )
                                                )
                                            }
                                        }

                                        CsatQuestionUiType.BOOLEAN_SELECT -> {
                                            // As with RADIO, the yes/no component builds its item
                                            // from the stored one, and that item is forwarded as
                                            // it is.
                                            BinaryQuestion(
                                                question = question,
                                                npsRequestListItem = uiState.responses[questionId]
                                            ) { item ->
                                                onEvent(
                                                    NpsCsatUiEvent.ResponseSelected(questionId, item)
                                                )
                                            }
                                        }

                                        CsatQuestionUiType.MULTIPLE_STAR_RATING -> {
                                            // This is the only type given the whole responses map
                                            // and onEvent itself, so it reads and sends its own
                                            // answers instead of going through a single callback
                                            // keyed by this question's id.
                                            MultipleRatingQuestion(
                                                question = question,
                                                responses = uiState.responses,
                                                onEvent = onEvent
                                            )
                                        }

                                        CsatQuestionUiType.TEXT_INPUT -> {
                                            // Both texts fall back to an empty string. Each change
                                            // sends the whole current text as remarks in a new
                                            // item, so the stored answer is replaced on every
                                            // edit.
                                            TextFieldQuestion(
                                                questionText = question.text?.default?.toString() ?: "",
                                                answerText = uiState.responses[questionId]?.remarks ?: "",
                                                answerPlaceHolder = stringResource(R.string.type_feedback)
                                            ) { answerText ->
                                                onEvent(
                                                    NpsCsatUiEvent.ResponseSelected(
                                                        questionId,
                                                        NpsRequestListItem(
                                                            questionId = questionId,
                                                            remarks = answerText,
                                                            rating = null,
                                                            options = null
                                                        )
                                                    )
                                                )
                                            }
                                        }

                                        else -> {
                                            // No UI for other question types
                                        }
                                    }

                                    // Added after every question that passed the id checks,
                                    // including types with no UI, so an unhandled type still
                                    // leaves a 15dp gap.
                                    Spacer(modifier = Modifier.height(Dimensions.DP_15))
                                }
                            }
                        }

                        // Placed after the weighted page, so the footer is laid out below the
                        // space the page takes.
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // When the Previous button shows, SpaceBetween pins it to the left and
                            // the Skip/continue group to the right; without it, End keeps that
                            // group on the right.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(Dimensions.DP_34),
                                horizontalArrangement = if (uiState.showPreviousButton) Arrangement.SpaceBetween else Arrangement.End,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                if (uiState.showPreviousButton) {
                                    // Previous has no enabled flag: showPreviousButton is its only
                                    // gate, and each tap sends PreviousClicked.
                                    OutlinedButton(
                                        onClick = { onEvent(NpsCsatUiEvent.PreviousClicked) },
                                        modifier = Modifier
                                            .width(Dimensions.DP_34)
                                            .fillMaxHeight(),
                                        shape = RoundedCornerShape(Dimensions.DP_4),
                                        border = borderStroke(
                                            color = colorResource(id = R.color.color_00b0f5),
                                            strokeWidth = Dimensions.DP_1
                                        ),
                                        colors = ButtonDefaults.buttonColors(
                                            backgroundColor = Color.White
                                        ),
                                        contentPadding = PaddingValues(Dimensions.DP_0),
                                        content = {
                                            Text(
                                                text = stringResource(id = R.string.back),
                                                style = txt_12_Medium,
                                            )
                                            Card(
                                                modifier = Modifier.padding(
                                                    horizontal = Dimensions.DP_15,
                                                    vertical = Dimensions.DP_8
                                                ),
                                                border = borderStroke(
                                                    color = colorResource(
                                                        id = R.color.color_00b0f5
                                                    ),
                                                    strokeWidth = Dimensions.DP_1
                                                ),
                                                shape = RoundedCornerShape(Dimensions.DP_23),
                                            ) {
                                                // The arrow is decorative, so it has no content
                                                // description.
                                                Image(
                                                    painter = painterResource(id = R.drawable.ic_arrow_forward_black),
                                                    contentDescription = null,
                                                    modifier = Modifier
                                                        .size(Dimensions.DP_12)
                                                        .padding(Dimensions.DP_3)
                                                )
                                            }
                                        },
                                    )
                                }
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    if (uiState.showSkipButton) {
                                        // Skip sends the same NextClicked event as the Next button
                                        // but without checking continueButton.isEnabled, so the
                                        // user can move past a page even while Next is disabled.
                                        Button(
                                            onClick = { onEvent(NpsCsatUiEvent.NextClicked) },
                                            modifier = Modifier.fillMaxHeight(),
                                            elevation = ButtonDefaults.elevation(
                                                defaultElevation = Dimensions.DP_0
                                            ),
                                            colors = ButtonDefaults.buttonColors(
                                                backgroundColor = Color.White,
                                                contentColor = colorResource(id = R.color.color_00b0f5)
                                            ),
                                        ) {
                                            Text(
                                                text = stringResource(R.string.skip_Question),
                                                style = txt_12_Medium
                                            )
                                        }
                                        Spacer(modifier = Modifier.width(Dimensions.DP_10))
                                    }

                                    // SubmitButtonState gets the Submit button; every other
                                    // ContinueButton state shows Next. Both paths read isEnabled,
                                    // so a disabled state shows grey and ignores taps.
                                    when (uiState.continueButton) {

                                        is NpsCsatUiContract.UiState.ContinueButton.SubmitButtonState -> {
                                            // Enabled and disabled Submit use different
                                            // components: a filled coloured button when enabled, a
                                            // grey bordered one when not.
                                            if (uiState.continueButton.isEnabled) {
                                                Button(
                                                    onClick = {
                                                        if (uiState.continueButton.isEnabled) {
                                                            // This check repeats the button's enabled flag
                                                            // against the uiState captured at composition, so
                                                            // SubmitClicked goes out only from an enabled state.
                                                            onEvent(NpsCsatUiEvent.SubmitClicked)
                                                        }
                                                    },
                                                    modifier = Modifier.fillMaxHeight(),
                                                    enabled = uiState.continueButton.isEnabled,
                                                    elevation = ButtonDefaults.elevation(
                                                        defaultElevation = Dimensions.DP_0
                                                    ),
                                                    colors = ButtonDefaults.buttonColors(
                                                        backgroundColor = colorResource(id = R.color.color_00b0f5),
                                                        contentColor = Color.White
                                                    ),
                                                    content = {
                                                        Text(
                                                            text = stringResource(id = R.string.submit),
                                                            style = txt_16_Semi_Bold
                                                        )
                                                    },
                                                )
                                            } else {
                                                // The disabled Submit still needs an onClick, so an
                                                // empty lambda is passed and taps do nothing.
                                                ButtonWrapWidthBorder(
                                                    modifier = Modifier.fillMaxHeight(),
                                                    text = stringResource(id = R.string.submit),
                                                    textStyle = txt_12_Medium,
                                                    color = colorResource(id = R.color.color_b0b0b0),
                                                    enabled = uiState.continueButton.isEnabled,
                                                    onClick = {
                                                        // noop
                                                    }
                                                )
                                            }
                                        }

                                        else -> {
                                            // Next keeps the same bordered component whether
                                            // enabled or not and only switches between the enabled
                                            // and disabled colour resources.
                                            ButtonWrapWidthBorder(
                                                modifier = Modifier.fillMaxHeight(),
                                                text = stringResource(id = R.string.next),
                                                textStyle = txt_12_Medium,
                                                color = colorResource(
                                                    id = if (uiState.continueButton.isEnabled) R.color.color_00b0f5 else R.color.color_b0b0b0
                                                ),
                                                enabled = uiState.continueButton.isEnabled,
                                                onClick = {
                                                    if (uiState.continueButton.isEnabled) {
                                                        // As with Submit, NextClicked goes out only if
                                                        // isEnabled was true when this lambda was composed.
                                                        onEvent(NpsCsatUiEvent.NextClicked)
                                                    }
                                                }
                                            )
                                        }
                                    }
                                }
                            }
                            // Bottom gap below the footer buttons.
                            Spacer(modifier = Modifier.height(Dimensions.DP_30))
                        }
                    }
                }
            }

            // While the answers are submitted the activity shows its loader over an empty surface.
            else -> {}
        }
    }
}
