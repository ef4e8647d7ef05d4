/*
 * Renders a ticket feedback form with an overall rating, one rating row per titled question, a
 * free-text remark and a send button, then packs the entered values into a LorroTiaSubmitRequest.
 * Per-question ratings live in caller-owned MutableState objects that are matched to questions by
 * list index. The overall rating and remark are kept locally. Nothing is sent until the button is
 * pressed, and then only through submitFeedback.
 */
package com.beltavik.myaakashapp.serviceRequest.compose.serviceRequestDetails.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.beltavik.commonutils.theme.Txt_10_Medium
import com.beltavik.commonutils.theme.Txt_12_Bold
import com.beltavik.commonutils.theme.Txt_14_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.datalib.models.lorroTia.LorroTiaSubmitRequest
import com.beltavik.datalib.models.lorroTia.FacultyQuestion
import com.beltavik.datalib.models.lorroTia.FeedbackQuestion
import com.beltavik.myaakashapp.common.composeComponent.ButtonMaxWidth
import com.beltavik.myaakashapp.common.composeComponent.RemarkTextInput
import com.beltavik.myaakashapp.lorroTia.compose.facultyRating.component.TellUsMoreRating
import app.resources5.ColorRes
import app.resources5.StringResourceIds

/**
 * questionListRating must have at least as many entries as listOfQuestion, because both the enable
 * check and the click handler read it by the question's index. id is passed unchanged as facultyID
 * in the request.
 */
@Composable
fun TicketFeedback(
    id: String,
    listOfQuestion: List<FacultyQuestion>,
    questionListRating: List<MutableState<Int>>,
    submitFeedback: (LorroTiaSubmitRequest) -> Unit
) {
    // Held with remember, so the typed remark survives recomposition. It is never cleared after
    // submitting, and a later call with different questions still shows the old text.
    val remarkState = remember {
        mutableStateOf("")
    }

    // A value of 0 means no overall rating yet, which keeps the send button disabled.
    val overallState = remember{
        mutableStateOf(0)
    }

    // enabled once the overall rating is given and no question is left unrated
    val isButtonEnable = overallState.value > 0 &&
        listOfQuestion.indices.all { i -> listOfQuestion[i].title == null || questionListRating[i].value != 0 }


    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = ColorRes.white))
    ) {

        // A grey strip above the white content separates this block from whatever sits above it.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimensions.DP_20)
                .background(colorResource(id = ColorRes.color_f7f8fa))
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Dimensions.DP_20,
                    top = Dimensions.DP_20,
                    end = Dimensions.DP_20,
                    bottom = Dimensions.DP_40
                )
        ) {

            Text(
                text = stringResource(id = StringResourceIds.provide_your_feedback),
                style = Txt_14_Bold,
                color = colorResource(id = ColorRes.color_00b0f5)
            )


            //overall experience
            TellUsMoreRating(
                title = stringResource(id = StringResourceIds.overall_experience),
                selectedOption = overallState,
                topMargin = Dimensions.DP_22.value
            )

            //Questions
            listOfQuestion.forEachIndexed { i, question ->
                question.title?.let {
                    // A question with a null title gets no rating row, and its rating state does
                    // not count toward enabling the button.
                    TellUsMoreRating(
                        title = it,
                        selectedOption = questionListRating[i],
                        topMargin = Dimensions.DP_22.value
                    )
                }
            }


            //remark
            Text(
                text = stringResource(id = StringResourceIds.remarks),
                style = Txt_12_Bold,
                color = colorResource(id = ColorRes.color_262626),
                modifier = Modifier.padding(top = Dimensions.DP_40)
            )
            Spacer(modifier = Modifier.height(Dimensions.DP_22))
            // The field is controlled: it shows remarkState and writes every edit back into it, so
            // the request reads the latest text.
            RemarkTextInput(
                text = remarkState.value,
                placeholder = stringResource(id = StringResourceIds.remark_hint),
                onTextChange = {
                    remarkState.value = it
                }
            )

            //remark note
            Text(
                text = stringResource(id = StringResourceIds.remark_note),
                style = Txt_10_Medium,
                color = colorResource(id = ColorRes.color_a1aeb7),
                modifier = Modifier.padding(top = Dimensions.DP_12)
            )
        }


        //button
        ButtonMaxWidth(
            text = stringResource(id = StringResourceIds.send_feedback),
            enabled = isButtonEnable,
            onClick = {
                val listOfFeedbackQuestionRequest = mutableListOf<FeedbackQuestion>().apply {
                    // Every question is visited, including those with a null title that were never
                    // shown. For example, with titles [A, null, C] and ratings [4, 0, 5], the
                    // button enables once the overall rating is above 0, and if all ids are
                    // present the middle question is sent with 0 stars.
                    listOfQuestion.forEachIndexed { i, question ->
                        val questionId = question.id
                        // The rating is read at click time from the shared state, so it reflects
                        // the current selection.
                        val ratingOfQuestion = questionListRating[i].value

                        // A question with a null id is left out of the request even if it was
                        // rated.
                        questionId?.let {
                            add(
                                FeedbackQuestion(
                                    questionId = it,
                                    numberOfStars = ratingOfQuestion
                                )
                            )
                        }

                    }
                }


                val submitRequest = LorroTiaSubmitRequest(
                    feedbackQuestions = listOfFeedbackQuestionRequest,
                    overallRating = overallState.value,
                    remark = remarkState.value,
                    facultyID = id
                )


                submitFeedback(submitRequest)

            }
        )
    }
}
