/*
 * Shows a faculty feedback form with an overall star rating, a rating for each question and an
 * optional remark, and sends them through LorroTiaViewModel. Questions, per-question rating
 * states, submit success and error flags all come from the view model's LiveData, and the screen
 * fetches questions when its lifecycle reaches ON_CREATE and again on error retry. The overall
 * rating and remark are local remembered state, while each question's rating state is owned by the
 * view model and written in place by TellUsMoreRating. A successful submit triggers navigation,
 * and both back paths empty the view model's question lists before calling onBackPress.
 */
package com.beltavik.myaakashapp.lorroTia.compose.facultyRating

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.Lifecycle

import com.beltavik.commonutils.theme.txt_10_Medium
import com.beltavik.commonutils.theme.txt_14_COLOR_414141_Bold
import com.beltavik.commonutils.theme.txt_16_COLOR_414141_Bold
import com.beltavik.commonutils.theme.txt_20_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.ErrorViewCompose
import com.beltavik.commonutils.utils.compose.ErrorViewType
import com.beltavik.commonutils.utils.compose.LifecycleLaunchedEffect
import com.beltavik.datalib.models.lorroTia.FacultyModel
import com.beltavik.myaakashapp.common.composeComponent.AceRatingBar
import com.beltavik.myaakashapp.common.composeComponent.ButtonMaxWidth
import com.beltavik.myaakashapp.common.composeComponent.HeaderBackTitle
import com.beltavik.myaakashapp.common.composeComponent.RemarkTextInput
import com.beltavik.myaakashapp.lorroTia.compose.facultyRating.component.TellUsMoreRating
import com.beltavik.myaakashapp.lorroTia.viewmodel.LorroTiaViewModel
import com.drarorex.core.extensions.toNameCase

import network.isNetworkAvailable

import resources.R

/**
 * The overall rating bar is only composed when facultyModel and its name are non-null, so with a
 * null name rating stays 0 and Submit stays disabled.
 */
@Composable
internal fun FacultyRating(
    facultyModel: FacultyModel?,
    onBackPress: () -> Unit,
    navigateToFeedbackSubmitted: () -> Unit,
    viewModel: LorroTiaViewModel
) {

    // orEmpty() covers a LiveData that holds null, since the initial listOf() only applies before
    // any value is observed; elements may still be null, hence the ?.title checks below.
    val facultyList = viewModel._facultyQuestion.observeAsState(listOf()).value.orEmpty()
    // Each entry is a mutable rating state matched to facultyList by index, so the two lists must
    // stay in the same order.
    val questionRatings by viewModel._facultyQuestionRating.observeAsState(listOf())
    val submitSuccess by viewModel._submitFaculty.observeAsState(false)
    LifecycleLaunchedEffect(Unit, Lifecycle.Event.ON_CREATE) {
        viewModel.getFacultyQuestion()
    }
    val errorMessage by viewModel.errorMessage.observeAsState(null)
    val showError by viewModel._showErrorView.observeAsState(false)

    // 0 means unrated; ratingText below gives text only for 1 to 5.
    val rating = remember { mutableStateOf(0) }
    val remark = remember { mutableStateOf("") }
    val focusManager = LocalFocusManager.current

    // Submit needs an overall rating and a non-zero answer for every question that has a title
    // (one without gets no rating row). If questionRatings is empty, all() is true, so only the
    // overall rating gates the button.
    val enabled = rating.value > 0 &&
        questionRatings.indices.all { i -> facultyList.getOrNull(i)?.title == null || questionRatings[i].value != 0 }
    // LaunchedEffect(Unit) runs once each time this branch enters composition, so staying true
    // across recompositions does not navigate again.
    if (submitSuccess) {
        LaunchedEffect(Unit) {
            // Perform navigation directly here
            navigateToFeedbackSubmitted.invoke()
        }
    }
    // Handles the system back gesture: resets the overall rating and the observed lists, so
    // facultyList and questionRatings become empty on the next recomposition, then hands control
    // to the caller.
    BackHandler {
        viewModel.isLoaded.value = false
        rating.value = 0
        viewModel.facultyQuestionData.value = emptyList()
        viewModel.facultyQuestionRatingData.value = emptyList()
        onBackPress.invoke()
    }
    Column(
        Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.white))
    ) {
        // The header back arrow clears the same rating and lists but does not touch isLoaded.
        HeaderBackTitle(stringResource(R.string.faculty_feedback), onBackClick = {
            rating.value = 0
            viewModel.facultyQuestionData.value = emptyList()
            viewModel.facultyQuestionRatingData.value = emptyList()
            onBackPress.invoke()
        })
        // Both flags must be set; otherwise the form is shown even if one of them is set alone.
        if (showError == true && errorMessage != null) {

            // A reachable network means the failure is treated as a server error, and no network
            // is treated as a network error.
            val errorViewType = when (isNetworkAvailable(LocalContext.current)) {
                true -> ErrorViewType.SERVER_ERROR
                false -> ErrorViewType.NETWORK_ERROR
            }
            // This local shadows the observed errorMessage, so the text shown comes from string
            // resources and not from the view model's message.
            val errorMessage = when (errorViewType) {
                ErrorViewType.NETWORK_ERROR -> stringResource(R.string.network_error)
                ErrorViewType.SERVER_ERROR -> stringResource(R.string.server_error)
            }


            ErrorViewCompose(
                title = stringResource(R.string.error), description = errorMessage,
                type = errorViewType
            ) {
                // Retry re-requests the questions; hiding the error view again depends on the view
                // model resetting showError.
                viewModel.getFacultyQuestion()
            }
        }
        else {
            // weight(1f) lets this scrollable area take the height left over, so the submit button
            // below stays pinned at the bottom.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .pointerInput(Unit) {
                        detectTapGestures(
                            onTap = {
                                // Clear focus so the keyboard is hidden
                                focusManager.clearFocus(false)
                            }
                        )
                    }
            ) {
                // used to close keyboard if tap performed outside text inout
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Dimensions.DP_16, top = Dimensions.DP_16,
                            end = Dimensions.DP_16, bottom = Dimensions.DP_30
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The header and star bar share this let, so both are hidden together when the
                    // name is missing.
                    facultyModel?.name?.let {
                        val headerText = stringResource(R.string.how_your_experience, it.toNameCase())
                        Text(
                            text = headerText, modifier = Modifier.fillMaxWidth(),
                            style = txt_16_COLOR_414141_Bold, textAlign = TextAlign.Center,
                            lineHeight = Dimensions.SP_16
                        )
                        AceRatingBar(
                            modifier = Modifier
                                .padding(top = Dimensions.DP_22),
                            rating = rating,
                            isIndicator = false
                        )
                        // Ratings 1 and 2 share one label; 0 or any value outside 1 to 5 gives an
                        // empty line.
                        val ratingText = when (rating.value) {
                            1 -> "Needs Improvement".uppercase()
                            2 -> "Needs Improvement".uppercase()
                            3 -> "Average".uppercase()
                            4 -> "Good".uppercase()
                            5 -> "Excellent".uppercase()
                            else -> ""
                        }
                        Text(
                            modifier = Modifier
                                .padding(top = Dimensions.DP_20),
                            text = ratingText,
                            style = txt_20_Bold, color = colorResource(id = R.color.color_262626)
                        )
                    }
                }
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(Dimensions.DP_12)
                        .background(colorResource(id = R.color.color_f7f8fa))

                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Dimensions.DP_20)
                ) {
                    Text(
                        text = stringResource(R.string.tell_us_more),
                        style = txt_14_COLOR_414141_Bold
                    )
                    // Iterating by index, even when rows without a title are skipped, keeps
                    // questionRatings[index] pointing at the matching question.
                    repeat(facultyList.size) { index ->
                        val title = facultyList[index]?.title
                        title?.let {
                            TellUsMoreRating(
                                it,
                                if (questionRatings.isNotEmpty()) questionRatings[index] else remember { mutableStateOf(0) },
                                Dimensions.DP_22.value
                            )
                        }
                    }
                }
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(Dimensions.DP_12)
                        .background(colorResource(id = R.color.color_f7f8fa))

                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimensions.DP_20, vertical = Dimensions.DP_14)
                ) {
                    Text(
                        text = stringResource(R.string.remarks),
                        style = txt_14_COLOR_414141_Bold
                    )
                    Spacer(modifier = Modifier.height(Dimensions.DP_22))
                    // Every keystroke replaces remark, and an empty remark is still accepted by
                    // submit.
                    RemarkTextInput(text = remark.value,
                        placeholder = stringResource(R.string.remark_hint),
                        onTextChange = {
                            remark.value = it
                        }
                    )
                    Text(
                        text = stringResource(R.string.remark_note),
                        modifier = Modifier
                            .padding(top = Dimensions.DP_12),
                        style = txt_10_Medium, color = colorResource(id = R.color.color_a1aeb7)
                    )

                }
            }
        }
        // The button sits outside the error branch, so it is still shown over the error view, and
        // enabled is computed from whatever state is current.
        ButtonMaxWidth(
            text = stringResource(R.string.submit),
            enabled = enabled,
            onClick = {
                val facId = facultyModel?.id
                val rating = rating.value
                val remark = remark.value
                viewModel.submitFacultyReview(facId, rating, remark)
            }
        )

    }

}
