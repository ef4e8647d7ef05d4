/*
 * Draws one active course as a fee summary, followed by the state of each of its instalment dues,
 * using Jetpack Compose. CourseCard shows a heading and the course name, then a white card with
 * two columns of term and date details and three fee rows separated by dashed dividers. Below the
 * card it walks the course's dues in list order. A due whose status is "success" or "in_progress"
 * becomes a one-line message drawn by InstallmentMsg; any other due becomes an InstalmentCard
 * whose tap passes the course and that due back through onClick. No state is kept, so each
 * recomposition reads everything again from the passed model.
 */
package com.beltavik.myaakashapp.feePayment.compose.activeCourses

import android.text.Html
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.shape.RoundedCornerShape
import com.beltavik.commonutils.theme.WHITE
import com.beltavik.commonutils.theme.Txt_10_Medium
import com.beltavik.commonutils.theme.Txt_12_Bold
import com.beltavik.commonutils.theme.Txt_12_COLOR_414141_Medium
import com.beltavik.commonutils.theme.Txt_12_Medium
import com.beltavik.commonutils.theme.Txt_14_Bold
import com.beltavik.commonutils.theme.Txt_14_COLOR_414141_Bold
import com.beltavik.commonutils.theme.Txt_18_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.component.HorizontalDashedDivider
import com.beltavik.datalib.models.feePayment.ActiveCoursesModel
import com.beltavik.datalib.models.feePayment.DueDataModel
import com.beltavik.myaakashapp.parent.fragments.home.compose.InstalmentCard
import app.core.format.DateFormatUtils
import app.navigation.helpers.TextAndImageUtils
import app.resources5.ColorRes
import com.beltavik.myaakashapp.R.drawable as DrawableResourceIds
import app.resources5.StringResourceIds

/**
 * Builds the whole course block from courseDetails. Nullable text fields (course, term, dates) are
 * simply skipped when null, while their labels and spacers are still drawn. onClick is only
 * reached through the InstalmentCard branch of the dues loop, so dues shown as messages cannot be
 * tapped.
 */
@Composable
fun CourseCard(
    courseDetails: ActiveCoursesModel, onClick: (ActiveCoursesModel, DueDataModel) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Dimensions.DP_24), verticalArrangement = Arrangement.SpaceBetween
    ) {
        // The heading allows two lines and then ends with an ellipsis, matching the course name
        // below it.
        Text(
            stringResource(StringResourceIds.course),
            overflow = TextOverflow.Ellipsis, maxLines = 2,
            style = Txt_14_COLOR_414141_Bold
        )
        Spacer(modifier = Modifier.height(Dimensions.DP_8))

        // A null course name removes only this Text; both 8dp spacers remain, leaving a 16dp gap
        // under the heading.
        courseDetails.course?.let { courseName ->
            Text(
                courseName, color = colorResource(ColorRes.color_757575),
                lineHeight = Dimensions.SP_16,
                overflow = TextOverflow.Ellipsis, maxLines = 2,
                style = Txt_12_Bold
            )
        }
        Spacer(modifier = Modifier.height(Dimensions.DP_8))

        // Everything from the term details down to the outstanding fees sits inside this elevated,
        // rounded card; the dues list is drawn outside it.
        Card(
            modifier = Modifier
                .padding(bottom = Dimensions.DP_10),
            shape = RoundedCornerShape(Dimensions.DP_6),
            backgroundColor = WHITE, elevation = Dimensions.DP_3
        ) {
            // The fourth, unnamed padding argument takes the bottom position, so the card content
            // has 16dp top and bottom and 20dp on each side.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Dimensions.DP_20,
                        top = Dimensions.DP_16,
                        end = Dimensions.DP_20,
                        Dimensions.DP_16
                    )
            ) {
                Column {
                    // SpaceBetween pushes the two detail columns to the left and right edges of
                    // the full-width row.
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // The left column holds term and term start date. The 20dp bottom padding
                        // on the term value separates the two pairs, so when term is null that gap
                        // is gone and the start-date label sits straight under the term label's
                        // 6dp padding.
                        Column {
                            Text(
                                stringResource(StringResourceIds.term),
                                Modifier.padding(bottom = Dimensions.DP_6),
                                style = Txt_12_Medium, color = colorResource(id = ColorRes.color_757575),
                                overflow = TextOverflow.Ellipsis
                            )
                            courseDetails.term?.let { termName ->
                                Text(
                                    termName,
                                    Modifier.padding(
                                        bottom = Dimensions.DP_20
                                    ),
                                    style = Txt_12_Bold, color = colorResource(id = ColorRes.color_262626),
                                    overflow = TextOverflow.Ellipsis
                                )
                            }

                            Text(
                                stringResource(StringResourceIds.term_start_date),
                                Modifier.padding(bottom = Dimensions.DP_6),
                                style = Txt_12_Medium, color = colorResource(id = ColorRes.color_757575),
                                overflow = TextOverflow.Ellipsis
                            )
                            // Dates go through formatDisplayDate before display; nothing is shown
                            // for a null start date.
                            courseDetails.start_date?.let { startDate ->
                                val formattedDate = DateFormatUtils.formatDisplayDate(startDate)
                                Text(
                                    formattedDate,
                                    style = Txt_12_Bold, color = colorResource(id = ColorRes.color_262626),
                                    overflow = TextOverflow.Ellipsis
                                )
                            }
                        }

                        // The right column mirrors the left one: enrollment date above, term end
                        // date below, with the 20dp gap again carried by the upper value.
                        Column {
                            Text(
                                stringResource(StringResourceIds.enrollment_date),
                                Modifier.padding(bottom = Dimensions.DP_6),
                                style = Txt_12_Medium, color = colorResource(id = ColorRes.color_757575),
                                overflow = TextOverflow.Ellipsis
                            )
                            courseDetails.enrollment_date?.let { enrollmentDate ->
                                val formattedDate = DateFormatUtils.formatDisplayDate(enrollmentDate)
                                Text(
                                    formattedDate,
                                    Modifier.padding(bottom = Dimensions.DP_20),
                                    style = Txt_12_Bold, color = colorResource(id = ColorRes.color_262626),
                                    overflow = TextOverflow.Ellipsis
                                )
                            }

                            Text(
                                stringResource(StringResourceIds.term_end_date),
                                Modifier.padding(bottom = Dimensions.DP_6),
                                style = Txt_12_Medium, color = colorResource(id = ColorRes.color_757575),
                                overflow = TextOverflow.Ellipsis
                            )
                            courseDetails.end_date?.let { endDate ->
                                val formattedDate = DateFormatUtils.formatDisplayDate(endDate)
                                Text(
                                    formattedDate,
                                    style = Txt_12_Bold,
                                    color = colorResource(id = ColorRes.color_262626),
                                    overflow = TextOverflow.Ellipsis
                                )
                            }
                        }
                    }
                }

                // Add a dash separation line here
                HorizontalDashedDivider(
                    topMargin = Dimensions.DP_21
                )

                // The 21dp top padding here balances the divider's 21dp top margin, giving the
                // same spacing above and below each dashed line.
                Column(Modifier.padding(top = Dimensions.DP_21)) {
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(
                            stringResource(StringResourceIds.total_course_fees),
                            style = Txt_12_COLOR_414141_Medium,
                            overflow = TextOverflow.Ellipsis
                        )
                        // The fee number is first converted to a string and grouped by
                        // formatWithCommas, then inserted into the amount_string template on the
                        // next line. Paid and outstanding fees follow the same two steps.
                        val amount = TextAndImageUtils.formatWithCommas(courseDetails.total_fees.toString())
                        Text(
                            stringResource(StringResourceIds.amount_string, amount),
                            style = Txt_14_Bold,
                            color = colorResource(id = ColorRes.color_262626),
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }

                // Add a dash separation line here
                HorizontalDashedDivider(
                    topMargin = Dimensions.DP_21
                )

                Column(Modifier.padding(top = Dimensions.DP_21)) {
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            stringResource(StringResourceIds.paid_fees),
                            style = Txt_12_COLOR_414141_Medium,
                            overflow = TextOverflow.Ellipsis
                        )
                        val amount = TextAndImageUtils.formatWithCommas(courseDetails.paid_fees.toString())
                        Text(
                            stringResource(StringResourceIds.amount_string, amount),
                            style = Txt_14_Bold,
                            color = colorResource(id = ColorRes.color_262626),
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }

                // Add a dash separation line here
                HorizontalDashedDivider(
                    topMargin = Dimensions.DP_21
                )

                Column(Modifier.padding(top = Dimensions.DP_21)) {
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            stringResource(StringResourceIds.outstanding_fees),
                            style = Txt_12_COLOR_414141_Medium,
                            overflow = TextOverflow.Ellipsis
                        )
                        // The outstanding amount uses Txt_18_Bold, where the total and paid rows
                        // above use Txt_14_Bold.
                        val amount = TextAndImageUtils.formatWithCommas(courseDetails.outstanding_fees.toString())
                        Text(
                            stringResource(StringResourceIds.amount_string, amount),
                            style = Txt_18_Bold,
                            color = colorResource(id = ColorRes.color_262626),
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
            }
        }

        // When dues is null nothing is drawn below the card. When it is non-null, each due
        // produces exactly one message or one card, in list order.
        courseDetails.dues?.forEachIndexed { index, it ->
            val amount = stringResource(
                StringResourceIds.amount_string,
                TextAndImageUtils.formatWithCommas(it.due_amount.toString())
            )
            // The formatted due date is only used by the two message branches; the card branch
            // passes the raw due_date to InstalmentCard.
            val formattedDate = DateFormatUtils.formatDueDate(it.due_date)

            // Status is matched by exact, case-sensitive string equality. Any value that is
            // neither "success" nor "in_progress", including null or a differently cased word,
            // falls through to the payable card branch.
            if (it.status == "success") {
                // The success template takes the prefixed amount and the formatted date as its two
                // format arguments; InstallmentMsg later parses the result as HTML.
                val success = stringResource(StringResourceIds.payment_success_msg, amount, formattedDate)
                InstallmentMsg(
                    instalmentMsg = success,
                    DrawableResourceIds.ic_success_payment,
                    colorResource(ColorRes.color_07794C)
                )
            } else if (it.status == "in_progress") {
                // Same template pattern as the success branch, but with the pending message, the
                // triangle icon and its own colour.
                val pending = stringResource(StringResourceIds.payment_pending_msg, amount, formattedDate)
                InstallmentMsg(
                    pending,
                    DrawableResourceIds.ic_pending_payment_triangle,
                    colorResource(ColorRes.color_D29822)
                )
            } else {
                // Here the amount is passed as the bare comma-grouped number, without the
                // amount_string wrapper used by the message branches.
                val installAmount = TextAndImageUtils.formatWithCommas(it.due_amount.toString())
                InstalmentCard(
                    installAmount,
                    it.due_date, it.status, it.is_overdue, Dimensions.DP_0, Dimensions.DP_6, Dimensions.DP_6
                ) {
                    // The lambda captures this course and this due, so the caller learns exactly
                    // which instalment was tapped.
                    onClick(courseDetails, it)
                }
            }
        }
    }
}

/**
 * Shows a 16dp icon beside a message. The colour is applied to the text only; the image is drawn
 * with its own colours.
 */
@Composable
fun InstallmentMsg(instalmentMsg: String, icon: Int, color: Color) {
    Row(
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = "icon",
            modifier = Modifier.size(Dimensions.DP_16),
        )
        // Html.fromHtml interprets any markup or entities in the message, including the values
        // stringResource inserted into it. toString() then drops the resulting styling spans, so
        // the Text receives plain characters rather than styled text.
        val message = Html.fromHtml(instalmentMsg).toString()
        // The text fills the rest of the row after the icon and is indented 4dp from it. The 8dp
        // bottom padding spaces consecutive messages in the dues list.
        Text(
            message,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Dimensions.DP_4, bottom = Dimensions.DP_8
                ), color = color, lineHeight = Dimensions.SP_14, textAlign = TextAlign.Start,
            style = Txt_10_Medium
        )
    }
}
