/*
 * Renders the class details screen from a nullable event model and optional lecture content, and
 * sends every user action out through the callback parameters. A fixed header sits above a
 * weighted, scrollable column holding the title, an optional class-type badge, detail rows, the
 * location and the recording and notes card. The join button and the issue-report card sit below
 * that column, outside the scroll. Each section is skipped when its data is null, except the
 * faculty row, which falls back to "-". No state is kept here beyond the scroll position.
 */
package com.beltavik.myaakashapp.classDetails.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.resources5.ColorRes
import com.beltavik.myaakashapp.R.dimen as DimenRes
import app.resources5.DrawableIds
import app.resources5.StringResourceIds
import com.beltavik.commonutils.theme.WHITE
import com.beltavik.commonutils.theme.gilroy
import com.beltavik.commonutils.theme.txt_10_Medium
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.component.HorizontalDividerGrey
import com.beltavik.datalib.models.calendarClasses.ClassEventStatus
import com.beltavik.datalib.models.calendarClasses.ClassType
import com.beltavik.datalib.models.calendarClasses.DayClassEventModel
import com.beltavik.datalib.models.calendarClasses.LectureContentResponse
import com.beltavik.myaakashapp.classDetails.compose.component.AddressSection as Address
import com.beltavik.myaakashapp.classDetails.compose.component.AttendanceStatus
import com.beltavik.myaakashapp.classDetails.compose.component.DetailsItem as Details
import com.beltavik.myaakashapp.classDetails.compose.component.LectureRecordingDetails
import com.beltavik.myaakashapp.classDetails.compose.component.IssueStatusCard as ReportIssue
import com.beltavik.myaakashapp.common.composeComponent.ButtonMaxWidth
import com.beltavik.myaakashapp.common.composeComponent.Header

/**
 * openRecording receives the lecture title (or ""), the lecture id as a Long and the first video
 * URL. openNotes receives a copy of the lecture content whose title has been replaced.
 */
@Composable
fun ClassDetails(
    details: DayClassEventModel?,
    lectureContentResponse: LectureContentResponse?,
    joinClass: (String) -> Unit,
    classDirection: (Double, Double) -> Unit,
    openRecording: (String, Long, String) -> Unit,
    openNotes: (LectureContentResponse.LectureContent) -> Unit,
    moveBack: () -> Unit,
    reportIssue: () -> Unit,
) {
    // Both colour stops are black, so the title text drawn with this brush looks solid black.
    val gradientSpan = 1000f
    val buttonGradientColor: Brush = Brush.horizontalGradient(
        0f to Color.Black,
        gradientSpan to Color.Black
    )
    // The context is read during composition because the notes click lambda runs later, outside
    // composition, and needs getString with a format argument.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(WHITE)
    ) {
        Header(
            title = stringResource(id = StringResourceIds.class_details),
            onBackClick = { moveBack() }
        )
        // Scrollable details area; the action buttons stay below it
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            Spacer(modifier = Modifier.height(Dimensions.DP_25))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimensions.DP_18),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // PTM and ORIENTATION classes show a fixed string and every other type shows the
                // subject. When details is null, classType is null, so the else branch gives null.
                val title = when (details?.classType) {
                    ClassType.PTM -> stringResource(id = StringResourceIds.ptm_class)
                    ClassType.ORIENTATION -> stringResource(id = StringResourceIds.orientation_class)
                    else -> details?.subject
                }
                // With no title, the Text is left out, but the spacer and the attendance chip are
                // still laid out in the row.
                if (title != null) {
                    Text(
                        text = title,
                        modifier = Modifier.weight(1f),
                        fontSize = Dimensions.SP_24,
                        style = TextStyle(
                            brush = buttonGradientColor,
                            fontWeight = FontWeight.Bold,
                            fontFamily = gilroy
                        )
                    )
                }
                Spacer(modifier = Modifier.width(Dimensions.DP_8))
                // The chip needs both the attendance status and the class status. details can be
                // used without a safe call here because reaching this block means it was non-null.
                details?.attendanceStatus?.let {
                    details.status?.let { status ->
                        AttendanceStatus(
                            attendance = it,
                            classStatus = status
                        )
                    }
                }
            }

            // A grey rounded badge appears only for DOUBT and EXTRA classes. The text check inside
            // repeats the same test to choose between the two labels.
            if (details?.classType == ClassType.DOUBT || details?.classType == ClassType.EXTRA) {
                Box(
                    modifier = Modifier
                        .padding(
                            start = Dimensions.DP_18,
                            top = Dimensions.DP_8
                        )
                        .clip(RoundedCornerShape(dimensionResource(id = DimenRes._4sdp)))
                        .background(colorResource(id = ColorRes.color_a1aeb7))
                ) {
                    Text(
                        modifier = Modifier
                            .padding(
                                horizontal = dimensionResource(id = DimenRes._6sdp),
                                vertical = dimensionResource(id = DimenRes._4sdp)
                            ),
                        color = colorResource(id = ColorRes.white),
                        text = stringResource(
                            id = if (details?.classType == ClassType.DOUBT) StringResourceIds.doubt_class else StringResourceIds.extra_class
                        ),
                        style = txt_10_Medium
                    )
                }

            }

            // The topic row is followed by a divider, but only when a topic exists.
            details?.topic?.let {
                Details(
                    title = stringResource(id = StringResourceIds.topic),
                    des = it
                )
                HorizontalDividerGrey(paddingHorizontal = Dimensions.DP_18)
            }

            // No divider follows the date, so the date and time rows read as one group.
            details?.classDate?.let {
                Details(
                    title = stringResource(id = StringResourceIds.date),
                    des = it,
                    icon = DrawableIds.ic_calendar
                )
            }

            // The time is upper-cased. The divider after it uses the same 18 dp leading inset as the one after the topic.
            details?.time?.let {
                Details(
                    title = stringResource(id = StringResourceIds.time),
                    des = it.uppercase(),
                    icon = DrawableIds.ic_clock
                )
                HorizontalDividerGrey(paddingHorizontal = Dimensions.DP_18)
            }

            // This row is always shown. It shows "-" when either details or facultyName is null.
            Details(
                title = stringResource(id = StringResourceIds.faculty_name),
                des = details?.facultyName ?: "-",
                icon = DrawableIds.ic_user
            )
            details?.location?.let {
                Address(
                    address = it,
                    onClick = {}
                )
            }
            details?.coordinatorName?.let {
                Details(
                    title = stringResource(id = StringResourceIds.coordinator_name),
                    des = it
                )
            }

            // Only the first lecture is used. getOrNull returns null for an empty list, which
            // hides the whole card instead of throwing.
            val lectureContent = lectureContentResponse?.lectures?.getOrNull(0)

            lectureContent?.let {
                // Prefers the class date over the lecture title, and falls back to "" when both
                // are null. For example, a classDate of "12 Mar" puts "12 Mar" into the formatted
                // notes title.
                val videoTitle = details?.classDate ?: (it.title ?: "")

                // Only the first video and the first ebook are used. Either URL stays null when
                // its list is null or empty.
                val videoUrl = it.assetDetails?.videos?.getOrNull(0)?.url
                val pdfUrl = it.assetDetails?.ebooks?.getOrNull(0)?.url

                // dateString uses the same date-then-title fallback as videoTitle. The recording
                // click does nothing unless both the converted id and the video URL are non-null.
                LectureRecordingDetails(
                    modifier = Modifier.padding(horizontal = Dimensions.DP_18),
                    lectureContent = it,
                    dateString = details?.classDate ?: (it.title ?: ""),
                    onRecordingClick = {
                        it.id?.toLong()?.let { id ->
                            videoUrl?.let { url ->
                                openRecording(it.title ?: "", id, url)
                            }
                        }
                    },
                    onNotesClick = {
                        it.id?.toLong()?.let { id ->
                            pdfUrl?.let { url ->
                                openNotes(
                                    it.copy(
                                        title = context.getString(StringResourceIds.ad_notes_title, videoTitle)
                                    )
                                )
                            }
                        }
                    }
                )
            }
        }
        // The join button appears only when allowJoin is true and streamingUrl is non-null. The
        // click reads streamingUrl again before calling joinClass.
        details?.allowJoin?.let {
            if (it) {
                details.streamingUrl?.let {
                    ButtonMaxWidth(
                        text = stringResource(id = StringResourceIds.join_now),
                        onClick = {
                            details.streamingUrl?.let { it1 -> joinClass(it1) }
                        }
                    )
                }
            }
        }
        // The report card appears only for an ABSENT attendance that also has a reportIssueStatus,
        // which decides what the card shows.
        if (details?.attendanceStatus == ClassEventStatus.ABSENT)
            details?.let {
                it.reportIssueStatus?.let { status ->
                    ReportIssue(
                        type = status,
                        onReportClick = { reportIssue() }
                    )
                }
            }
    }
}
