/*
 * Renders an NPS survey bottom sheet from the dashboard view model's survey response, and sends
 * the answers back through the same view model. The main composable reads the first question page
 * and picks out the rating, multi-select and remarks questions by their type string. It keeps the
 * chosen score, the ticked option ids and the typed reason in remembered state. Each score tap
 * submits the survey at once without a loader. The continue button submits again with the loader,
 * then dismisses the sheet and resets the state, and after every score, option or text change the
 * button's enabled flag is recomputed from which questions are mandatory.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose.component

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources4.AnalyticsTracker
import com.beltavik.commonutils.theme.WHITE
import com.beltavik.commonutils.theme.txt_12_COLOR_757575_Medium
import com.beltavik.commonutils.theme.txt_12_Semi_Bold
import com.beltavik.commonutils.theme.txt_14_Semi_Bold_With_COLOR_757575
import com.beltavik.commonutils.theme.txt_16_Semi_Bold
import com.beltavik.commonutils.theme.txt_20_COLOR_0F0F0F_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.component.HorizontalDividerGreyWithColorEDEDED
import com.beltavik.datalib.models.dashboard.NpsRequestListItem
import com.beltavik.datalib.models.dashboard.Question
import com.beltavik.datalib.models.dashboard.QuestionOptionsList
import com.beltavik.datalib.models.dashboard.SubmitNpsSurveyRequestModel
import com.beltavik.myaakashapp.R
import com.beltavik.myaakashapp.common.composeComponent.ButtonMaxWidth
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import events.AnalyticsEvents
import java.util.HashMap
import app.datepicker.AnalyticsSource

/**
 * Callers supply the dashboard view model, whose survey LiveData drives all content, and
 * onCrossClick, which both the close icon and the continue button call to dismiss the sheet. The
 * question variables are filled again from the response on every composition, so the callbacks
 * built in a pass work with the questions of the response current in that pass.
 */
@SuppressLint("UnrememberedMutableState")
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun NPSBottomSheetContent(
    viewModel: DashboardViewModel,
    onCrossClick: () -> Unit,
) {
    // Enabled flag of the continue button. It starts false and changes only through
    // updateButtonState or resetState, so after a response arrives it stays false until the user
    // taps a score, ticks an option or types.
    val isButtonEnabled =
        remember {
            mutableStateOf(false)
        }
    // Reason typed into the remarks input; it becomes the answer to the "remarks" question in
    // every submission.
    val description =
        remember {
            mutableStateOf("")
        }
    // Chosen score from 0 to 10, with -1 meaning no score yet. The emoji, the follow-up question,
    // the options and the reason input are only shown once it is above -1.
    val selectedItemPosition = remember { mutableStateOf(-1) }
    // These are plain locals, not state: the loop below reassigns them on each composition, and
    // the click lambdas capture the variables themselves, so they read whatever that pass found.
    var recommendationQuestion: Question? = null
    var remarksQuestion: Question? = null
    var optInQuestion: Question? = null
    // Null until the LiveData held by the lazy has a value; each new value recomposes this
    // function and reruns the question scan below.
    val npsSurveyInfoResponse by viewModel.npsSurveyInfoResponseLazy.value.observeAsState()
    // Options of the multi-select question, copied from the response. The list is rebuilt on each
    // composition that finds such a question, so a clear done by resetState lasts only until the
    // next recomposition with the same response.
    val questionOptionsList = remember { mutableStateListOf<QuestionOptionsList>() }
    // Maps an option id to its ticked flag; an id mapped to false counts the same as a missing id.
    // It is cleared whenever a new score is tapped.
    val selectedOptions = remember { mutableStateMapOf<String, Boolean>() }
    val interactionSource = MutableInteractionSource()
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // A mandatory survey can't be left with the back button; back only clears the focus
    BackHandler(enabled = npsSurveyInfoResponse?.survey?.is_mandatory == true) {
        focusManager.clearFocus()
    }
    // Only the first question page is read. Each question is kept by its type string: "rating"
    // becomes the score question, "multi-select" the options question, "remarks" the
    // written-reason question, and other types are ignored. If two questions share a type, the
    // last one in the list wins.
    npsSurveyInfoResponse?.questionPages?.get(0).let { pageObject ->
        pageObject?.questionList?.forEach { question ->
            when (question?.type) {
                "rating" -> {
                    recommendationQuestion = question
                }

                "multi-select" -> {
                    remarksQuestion = question
                    // When the multi-select question has a null option list, the previous contents
                    // of the list are kept rather than cleared.
                    question?.questionOptionsList?.let { questionOptionsListList ->
                        questionOptionsList.clear()
                        questionOptionsList.addAll(questionOptionsListList)
                    }
                }

                "remarks" -> {
                    optInQuestion = question
                }
            }
        }
    }
    Column {
        // The flag is compared with false explicitly, while the back handler is enabled only for
        // true. A null is_mandatory therefore shows no close icon and leaves back untouched, so
        // the continue button is then the only control here that calls onCrossClick.
        if (npsSurveyInfoResponse?.survey?.is_mandatory == false) {
            Image(
                painter = painterResource(id = R.drawable.ic_close_black),
                contentDescription = null,
                modifier =
                    Modifier
                        .padding(top = Dimensions.DP_10, end = Dimensions.DP_16)
                        .align(Alignment.End)
                        .clickable(interactionSource = interactionSource, indication = null) {
                            // Closing submits nothing itself, though any score tapped earlier was
                            // already sent. It hides the keyboard, dismisses the sheet, clears the
                            // score, reason, option list and button flag through resetState, and
                            // logs the close event.
                            keyboardController?.hide()
                            onCrossClick()
                            resetState(isButtonEnabled, selectedItemPosition, questionOptionsList, description)
                            AnalyticsTracker.track(AnalyticsEvents.Event("nps_close"))
                        },
                alignment = Alignment.TopEnd,
            )
        }
        Spacer(modifier = Modifier.height(Dimensions.DP_10))
        Column(
            modifier =
                Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxHeight()
                    .background(
                        color = MaterialTheme.colors.surface,
                        shape = RoundedCornerShape(topStart = Dimensions.DP_16, topEnd = Dimensions.DP_16),
                    )
                    .pointerInput(Unit) {
                        // Tapping outside the input fields drops the focus
                        detectTapGestures(onTap = { focusManager.clearFocus() })
                    },
        ) {
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dimen_20_dp)))
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(WHITE)
                        .padding(bottom = dimensionResource(id = R.dimen.dimen_20_dp)),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_survey_girl_emoji),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .width(Dimensions.DP_100)
                            .height(Dimensions.DP_100),
                )
                (
                    if (recommendationQuestion?.text?.default != null &&
                        recommendationQuestion?.text?.default!!.isNotEmpty()
                    ) {
                        // The server text is used when it is present and non-empty, otherwise the
                        // bundled string; the follow-up and reason prompts below use the same
                        // fallback.
                        recommendationQuestion?.text?.default
                    } else {
                        stringResource(
                            id = R.string.recommend_msg,
                        )
                    }
                )?.let { text ->
                    Text(
                        text = text,
                        modifier =
                            Modifier.padding(
                                start = dimensionResource(id = R.dimen.dimen_20_dp),
                                top = dimensionResource(id = R.dimen.dimen_20_dp),
                                end = dimensionResource(id = R.dimen.dimen_20_dp),
                            ),
                        textAlign = TextAlign.Center,
                        style = txt_20_COLOR_0F0F0F_Bold,
                    )
                }
                Row(
                    modifier = Modifier.padding(top = dimensionResource(id = R.dimen.dimen_12_dp)),
                ) {
                    // Each box is 36dp wide with 5dp padding on each side, so 46dp; the eleven
                    // need 506dp, and on narrower screens FlowRow wraps them onto a second centred
                    // line.
                    FlowRow(
                        modifier = Modifier.fillMaxWidth(),
                        mainAxisAlignment = MainAxisAlignment.Center,
                    ) {
                        // Eleven boxes, 0 through 10, coloured in three bands: 0–6, 7–8 and 9–10.
                        // Each band passes its own three colours, but the tap handlers are
                        // identical.
                        for (i in 0..10) {
                            val isSelected = selectedItemPosition.value == i
                            if (i in 0..6) {
                                // A tap clears the ticked options before submitting, so the
                                // immediate submission carries an empty multi-select answer along
                                // with the current reason. For example, tapping 4 after ticking
                                // two options sends rating 4 and an empty id list.
                                NumberZeroToTen(
                                    number = i.toString(),
                                    isSelected = isSelected,
                                    backgroundColor = colorResource(id = R.color.color_EC817C),
                                    selectedBackgroundColor = colorResource(id = R.color.color_F2ADA5),
                                    deselectedColor = colorResource(id = R.color.color_F9D9D7),
                                    onSelectionChanged = {
                                        selectedOptions.clear()
                                        selectedItemPosition.value = i
                                        // The rating is sent right away, without the loader
                                        submitSurvey(questionOptionsList, selectedOptions, viewModel, selectedItemPosition.value, description.value)
                                        updateButtonState(recommendationQuestion, remarksQuestion, optInQuestion, isButtonEnabled, description.value, selectedOptions, selectedItemPosition)
                                    },
                                )
                            } else if (i in 7..8) {
                                NumberZeroToTen(
                                    number = i.toString(),
                                    isSelected = isSelected,
                                    backgroundColor = colorResource(id = R.color.color_F3D373),
                                    selectedBackgroundColor = colorResource(id = R.color.color_FFD47F),
                                    deselectedColor = colorResource(id = R.color.color_FFE0A3),
                                    onSelectionChanged = {
                                        selectedOptions.clear()
                                        selectedItemPosition.value = i
                                        submitSurvey(questionOptionsList, selectedOptions, viewModel, selectedItemPosition.value, description.value)
                                        updateButtonState(recommendationQuestion, remarksQuestion, optInQuestion, isButtonEnabled, description.value, selectedOptions, selectedItemPosition)
                                    },
                                )
                            } else {
                                // In this band deselectedColor equals backgroundColor, so the
                                // border colour is the same whether the box is selected or not.
                                NumberZeroToTen(
                                    number = i.toString(),
                                    isSelected = isSelected,
                                    backgroundColor = colorResource(id = R.color.color_61C396),
                                    selectedBackgroundColor = colorResource(id = R.color.color_89CCA9),
                                    deselectedColor = colorResource(id = R.color.color_61C396),
                                    onSelectionChanged = {
                                        selectedOptions.clear()
                                        selectedItemPosition.value = i
                                        submitSurvey(questionOptionsList, selectedOptions, viewModel, selectedItemPosition.value, description.value)
                                        updateButtonState(recommendationQuestion, remarksQuestion, optInQuestion, isButtonEnabled, description.value, selectedOptions, selectedItemPosition)
                                    },
                                )
                            }
                        }
                    }
                }
                Row(
                    modifier =
                        Modifier
                            .padding(
                                start = dimensionResource(id = R.dimen.dimen_20_dp),
                                top = dimensionResource(id = R.dimen.dimen_12_dp),
                                end = dimensionResource(id = R.dimen.dimen_20_dp),
                                bottom = dimensionResource(id = R.dimen.dimen_20_dp),
                            )
                            .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(
                        text = stringResource(R.string.not_at_all_likely),
                        textAlign = TextAlign.Start,
                        style = txt_12_COLOR_757575_Medium,
                    )
                    Text(
                        text = stringResource(R.string.extremely_likely),
                        textAlign = TextAlign.End,
                        style = txt_12_COLOR_757575_Medium,
                    )
                }
                // Scores 0 to 8 show the unhappy emoji and 9 or 10 the happy one. The same split
                // below picks the follow-up text, so a score of 8 gets zeroToEight and a 9 gets
                // nineToTen.
                if (selectedItemPosition.value > -1) {
                    Image(
                        painter =
                            painterResource(id = if (selectedItemPosition.value < 9) R.drawable.ic_unhappy_emoji else R.drawable.ic_happy_emoji),
                        contentDescription = null,
                        modifier = Modifier.padding(top = Dimensions.DP_5, bottom = Dimensions.DP_5),
                        alignment = Alignment.Center,
                    )
                }
                if (selectedItemPosition.value > -1) {
                    (
                        if (selectedItemPosition.value < 9) {
                            // The follow-up wording is read from the multi-select question's text,
                            // not from the remarks question.
                            if (remarksQuestion?.text?.zeroToEight != null &&
                                remarksQuestion!!.text?.zeroToEight!!.isNotEmpty()
                            ) {
                                remarksQuestion?.text?.zeroToEight
                            } else {
                                stringResource(
                                    id = R.string.about_aakash_institute_question_zero_to_eight,
                                )
                            }
                        } else {
                            if (remarksQuestion?.text?.nineToTen != null &&
                                remarksQuestion!!.text?.nineToTen!!.isNotEmpty()
                            ) {
                                remarksQuestion?.text?.nineToTen
                            } else {
                                stringResource(R.string.about_aakash_institute_question_nine_to_ten)
                            }
                        }
                    )?.let { text ->
                        Text(
                            text = text,
                            modifier =
                                Modifier.padding(
                                    start = dimensionResource(id = R.dimen.dimen_20_dp),
                                    top = dimensionResource(id = R.dimen.dimen_20_dp),
                                    end = dimensionResource(id = R.dimen.dimen_20_dp),
                                ),
                            textAlign = TextAlign.Center,
                            lineHeight = 20.sp,
                            style = txt_14_Semi_Bold_With_COLOR_757575,
                        )
                    }
                    FlowRow(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = dimensionResource(id = R.dimen.dimen_20_dp),
                                    top = dimensionResource(id = R.dimen.dimen_16_dp),
                                    end = dimensionResource(id = R.dimen.dimen_20_dp),
                                    bottom = dimensionResource(id = R.dimen.dimen_20_dp),
                                ),
                        mainAxisAlignment = MainAxisAlignment.Center,
                        mainAxisSpacing = Dimensions.DP_12,
                        crossAxisSpacing = Dimensions.DP_12,
                    ) {
                        // Options render in list order. An option counts as ticked only when its
                        // id maps to true, so one with a null id never shows ticked and a tap on
                        // it changes no map entry, though the button state is still recomputed.
                        for (option in questionOptionsList) {
                            QuestionsOptions(
                                options = option,
                                isSelectable = selectedOptions[option.id] == true,
                            ) { isSelected ->
                                if (option.id != null) {
                                    selectedOptions[option.id!!] = isSelected
                                }
                                updateButtonState(recommendationQuestion, remarksQuestion, optInQuestion, isButtonEnabled, description.value, selectedOptions, selectedItemPosition)
                            }
                        }
                    }
                    // The reason prompt and input appear only when the response has a "remarks"
                    // question and a score has been chosen.
                    if (optInQuestion != null) {
                        HorizontalDividerGreyWithColorEDEDED(Dimensions.DP_0, Dimensions.DP_0)
                        (
                            if (optInQuestion?.text?.default != null && optInQuestion!!.text?.default!!.isNotEmpty()) {
                                optInQuestion?.text?.default
                            } else {
                                stringResource(
                                    id = R.string.what_is_the_reason_for_your_response,
                                )
                            }
                        )?.let { text ->
                            Text(
                                text = text,
                                modifier =
                                    Modifier.padding(
                                        start = dimensionResource(id = R.dimen.dimen_20_dp),
                                        top = dimensionResource(id = R.dimen.dimen_20_dp),
                                        end = dimensionResource(id = R.dimen.dimen_20_dp),
                                    ),
                                textAlign = TextAlign.Center,
                                style = txt_14_Semi_Bold_With_COLOR_757575,
                            )
                        }
                        // Each keystroke stores the text and recomputes the button, so a blank or
                        // whitespace-only reason keeps a button that needs a written reason
                        // disabled.
                        NPSTextInput(
                            modifier =
                                Modifier.padding(
                                    start = dimensionResource(id = R.dimen.dimen_16_dp),
                                    top = dimensionResource(id = R.dimen.dimen_16_dp),
                                    end = dimensionResource(id = R.dimen.dimen_20_dp),
                                    bottom = dimensionResource(id = R.dimen.dimen_16_dp),
                                ),
                            text = description.value,
                            placeholder = stringResource(R.string.type_feedback),
                            onTextChange = { searchInput ->
                                description.value = searchInput
                                updateButtonState(recommendationQuestion, remarksQuestion, optInQuestion, isButtonEnabled, description.value, selectedOptions, selectedItemPosition)
                            },
                        )
                    }
                    Row(
                        verticalAlignment = Alignment.Bottom,
                    ) {
                        ButtonMaxWidth(
                            text = stringResource(id = R.string.continue_str),
                            enabled = isButtonEnabled.value,
                            elevation = ButtonDefaults.elevation(defaultElevation = Dimensions.DP_0),
                        ) {
                            // The press logs the continue event with the current analytics source,
                            // hides the keyboard, dismisses the sheet and submits with the loader.
                            // The submission must come before resetState, because it reads the
                            // score and reason, which resetState sets back to -1 and "".
                            val analyticsData = HashMap<String, Any?>()
                            analyticsData["Source"] = AnalyticsSource.source
                            AnalyticsTracker.track(
                                AnalyticsEvents.Event("nps_continue").apply {
                                    properties = analyticsData
                                },
                            )
                            keyboardController?.hide()
                            onCrossClick()
                            submitSurvey(questionOptionsList, selectedOptions, viewModel, selectedItemPosition.value, description.value, true)
                            resetState(isButtonEnabled, selectedItemPosition, questionOptionsList, description)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one 36dp score box. When selected it is filled with backgroundColor, bordered with it and
 * shows the number in fontColor. When not selected it is filled with fontColor, bordered with
 * deselectedColor and shows the number in selectedBackgroundColor, so that parameter only colours
 * the text of an unselected box.
 */
@Composable
fun NumberZeroToTen(
    number: String = "0",
    isSelected: Boolean = false,
    backgroundColor: Color = colorResource(id = R.color.color_EC817C),
    selectedBackgroundColor: Color = colorResource(id = R.color.color_F2ADA5),
    deselectedColor: Color = colorResource(id = R.color.color_F9D9D7),
    fontColor: Color = colorResource(id = R.color.white),
    onSelectionChanged: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val interactionSource = MutableInteractionSource()
    Surface(
        modifier =
            Modifier
                .padding(5.dp)
                .width(36.dp)
                .height(36.dp)
                .fillMaxWidth()
                .clickable(interactionSource = interactionSource, indication = null) {
                    // Focus on the reason input is dropped before the score handler runs.
                    focusManager.clearFocus()
                    onSelectionChanged.invoke()
                },
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.dimen_4_dp)),
        color = if (isSelected) backgroundColor else fontColor,
        border = BorderStroke(Dimensions.DP_1, if (!isSelected) deselectedColor else backgroundColor),
        content = {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = number,
                    color = if (isSelected) fontColor else selectedBackgroundColor,
                    style = txt_16_Semi_Bold,
                    textAlign = TextAlign.Center,
                )
            }
        },
    )
}

/**
 * Draws one option chip. isSelectable is the chip's ticked flag and switches both border and text
 * between the blue and the grey colours. A tap reports the inverted flag, so the caller owns the
 * state and must pass the updated value back on recomposition. The option text is force-unwrapped,
 * so every option passed here needs a non-null text.
 */
@Composable
fun QuestionsOptions(
    options: QuestionOptionsList,
    isSelectable: Boolean,
    onSelectionChanged: (Boolean) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val interactionSource = MutableInteractionSource()
    Surface(
        modifier =
            Modifier
                .clickable(interactionSource = interactionSource, indication = null) {
                    onSelectionChanged(!isSelectable)
                    focusManager.clearFocus()
                },
        shape = RoundedCornerShape(Dimensions.DP_4),
        color = colorResource(id = R.color.white),
        border =
            BorderStroke(
                Dimensions.DP_1,
                if (isSelectable) colorResource(id = R.color.color_00b0f5) else colorResource(id = R.color.color_E3E3E3),
            ),
        content = {
            Text(
                text = options.text!!,
                modifier = Modifier.padding(Dimensions.DP_11),
                color = if (isSelectable) colorResource(id = R.color.color_00b0f5) else colorResource(id = R.color.color_B0B0B0),
                style = txt_12_Semi_Bold,
            )
        },
    )
}

/**
 * Returns the sheet to its opening state: button disabled, reason empty, no score (-1) and the
 * option list emptied. Both the close icon and the continue button call it after dismissing.
 */
fun resetState(
    isButtonEnabled: MutableState<Boolean>,
    selectedItemPosition: MutableState<Int>,
    questionOptionsList: SnapshotStateList<QuestionOptionsList>,
    description: MutableState<String>,
) {
    isButtonEnabled.value = false
    description.value = ""
    selectedItemPosition.value = -1
    questionOptionsList.clear()
}

/**
 * Builds and sends one complete answer set. It first collects the ids of the ticked options, then
 * walks the first question page of the view model's current response and adds one request item per
 * known type: the score for "rating", the id list for "multi-select" and the reason for "remarks".
 * isShowLoader is passed through to the view model; the score taps leave it false, and only the
 * continue button sets it true.
 */
fun submitSurvey(
    optionsList: List<QuestionOptionsList>,
    selectedOptions: SnapshotStateMap<String, Boolean>,
    viewModel: DashboardViewModel,
    selectedItem: Int?,
    description: String?,
    isShowLoader: Boolean = false,
) {
    var feedBack = ""
    val arrayList = ArrayList<String>()

    // Ticked ids are gathered in option-list order, not in tap order. For example, options a, b, c
    // with the map {c: true, a: true, b: false} give ["a", "c"]. Map entries for ids that are not
    // in optionsList are ignored.
    for (eachitem in optionsList) {
        if (selectedOptions[eachitem.id] == true) {
            val stringBuilder = StringBuilder(feedBack)
            stringBuilder.append(eachitem.text).append(',')
            feedBack = stringBuilder.toString()
            eachitem.id?.let { id ->
                arrayList.add(id)
            }
        }
    }

    val questionList: ArrayList<NpsRequestListItem> = ArrayList<NpsRequestListItem>()

    // Reads the LiveData's current value directly rather than the composed copy. If it is null,
    // the question list stays empty and the request carries a null survey id.
    viewModel.npsSurveyInfoResponseLazy.value.value?.questionPages?.get(0).let { pageObject ->
        pageObject?.questionList?.forEach { question ->
            questionList.add(
                when (question?.type) {
                    "rating" -> {
                        NpsRequestListItem(question?.id, null, selectedItem, null)
                    }

                    "multi-select" -> {
                        NpsRequestListItem(question?.id, null, null, arrayList)
                    }

                    "remarks" -> {
                        NpsRequestListItem(question?.id, description, null, null)
                    }

                    else -> {
                        // Any other question type gives null here, and that question is left out
                        // of the request.
                        null
                    }
                } ?: return@forEach,
            )
        }
    }

    // The request holds the item list, the literal status "selected", a null third field and the
    // survey id. The same status literal is also passed to submitNpsSurvey.
    val submitNpsSurveyRequestModel =
        SubmitNpsSurveyRequestModel(
            questionList,
            "selected",
            null,
            viewModel.npsSurveyInfoResponseLazy.value.value?.survey?.id,
        )
    viewModel.submitNpsSurvey(submitNpsSurveyRequestModel, "selected", isShowLoader)
}

/**
 * Sets the continue button's enabled flag from which questions are mandatory. The cases are
 * checked from the strictest down, and the first matching branch decides. A score counts as given
 * when selectionState is above -1, and options count when any map value is true.
 */
fun updateButtonState(
    recommendationQuestion: Question?,
    remarksQuestion: Question?,
    optInQuestion: Question?,
    enabledButton: MutableState<Boolean>,
    description: String,
    selectedOptions: SnapshotStateMap<String, Boolean>,
    selectionState: MutableState<Int>,
) {
    // With no rating or no multi-select question the flag is left as it was, which is false at the
    // start and after resetState.
    if (recommendationQuestion == null || remarksQuestion == null) return
    val isAnySelected = selectedOptions.any { it.value } // At least one option selected

    when {
        // isMandatory is compared with true, so a null flag counts as not mandatory. For example,
        // with all three mandatory, a score of 7, one ticked option and a reason of "  ", the
        // button stays disabled because isNotBlank rejects whitespace.
        recommendationQuestion.isMandatory == true &&
            remarksQuestion.isMandatory == true &&
            optInQuestion?.isMandatory == true -> {
            // Rating, option selection and a written reason are all required
            enabledButton.value =
                selectionState.value > -1 && isAnySelected && description.isNotBlank()
        }

        // Reached when the reason question is absent or not marked mandatory.
        recommendationQuestion.isMandatory == true &&
            remarksQuestion.isMandatory == true -> {
            // Rating and option selection required, the written reason is optional
            enabledButton.value =
                selectionState.value > -1 && isAnySelected
        }

        // Reached whenever the multi-select question is not mandatory, whatever the reason
        // question says. A mandatory reason is then not checked, and a score alone enables the
        // button.
        recommendationQuestion.isMandatory == true -> {
            // Only the rating is required
            enabledButton.value =
                selectionState.value > -1
        }

        else -> {
            // Nothing required
            enabledButton.value = true
        }
    }
}
