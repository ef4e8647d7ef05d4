/*
 * Shows a class's issue-report status as a small clickable line with an icon and a label. The
 * status passed in picks the icon, the label and the label colour. The card forwards a tap to the
 * caller only while no issue has been created, and it adds a second line only once the issue is
 * resolved.
 */
package com.beltavik.myaakashapp.classDetails.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.beltavik.commonutils.theme.COLOR_f5365c
import com.beltavik.commonutils.theme.Txt_12_Medium
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.datalib.models.calendarClasses.ReportIssueStatus
import app.resources5.ColorRes
import app.resources5.DrawableIds
import app.resources5.StringResourceIds

@Composable
fun IssueStatusCard(type: ReportIssueStatus, onReportClick: () -> Unit) {
    // These defaults give the not-yet-reported look. The when below overrides them only for
    // IN_PROGRESS and RESOLVED, and every other status keeps them.
    var color: Color = COLOR_f5365c
    var icon: Int = DrawableIds.ic_issue_report
    var text: String = stringResource(StringResourceIds.report_an_issue)

    when (type) {
        ReportIssueStatus.IN_PROGRESS -> {
            color = colorResource(id = ColorRes.color_2dce89)
            icon = DrawableIds.ic_issue_raised
            text = stringResource(StringResourceIds.issue_raised)
        }
        ReportIssueStatus.RESOLVED -> {
            color = colorResource(id = ColorRes.color_00b0f5)
            icon = DrawableIds.ic_issue_resolved
            text = stringResource(StringResourceIds.issue_resolved)
        }
        else -> {}
    }

    Column(
        modifier = Modifier
            .padding(horizontal = Dimensions.DP_20, vertical = Dimensions.DP_15)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                // Taps are ignored for IN_PROGRESS and RESOLVED, so an issue that is already
                // raised cannot be reported again from this card. A status other than the three
                // named here would show the report label and still ignore taps.
                if (type == ReportIssueStatus.NOT_CREATED)
                    onReportClick.invoke()
            }
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(id = icon),
                contentDescription = "Issue Status",
                modifier = Modifier.size(Dimensions.DP_14)
            )
            Spacer(Modifier.width(Dimensions.DP_5))
            Text(text = text, style = Txt_12_Medium, color = color)
        }
        // This second, smaller line appears only for RESOLVED. Its text is a fixed literal rather
        // than a string resource.
        if (type == ReportIssueStatus.RESOLVED) {
            Spacer(modifier = Modifier.height(Dimensions.DP_6))
            Text(
                text = "Attendance updated to <Absent/Present>",
                style = Txt_12_Medium,
                fontSize = Dimensions.SP_10,
                color = colorResource(id = ColorRes.color_a1aeb7)
            )
        }
    }
}
