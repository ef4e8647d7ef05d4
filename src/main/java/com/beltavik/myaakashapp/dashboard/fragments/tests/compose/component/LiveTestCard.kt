/*
 * Renders a card for one live test: a white rounded surface with the test's icon, type, lock
 * badge, schedule line and an action button, a live tag at its top-left and, while a platform test
 * is in progress, a countdown at its top-right. LiveTestCard picks display values from
 * TestLocalData by its secondary mode. It derives the remaining time from the user's start time
 * and the total duration, and holds it in remembered state that a LaunchedEffect lowers one second
 * at a time. Every user action and the countdown's expiry leave through the single onPress
 * callback, paired with a TestRedirection value, and RemainingTimer shows the time that
 * formatTimeForTestRemainingTime formats as HH:mm:ss.
 */
package com.beltavik.myaakashapp.dashboard.fragments.tests.compose.component

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.shape.RoundedCornerShape
import com.beltavik.commonutils.theme.txt_10_Bold
import com.beltavik.commonutils.theme.txt_10_Medium
import com.beltavik.commonutils.theme.txt_12_Medium
import com.beltavik.commonutils.theme.txt_14_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.component.ButtonWrapWidth
import com.beltavik.commonutils.utils.compose.throttleClick
import com.beltavik.datalib.models.testSection.TestLocalData
import com.beltavik.datalib.models.testSection.TestMedium
import com.beltavik.datalib.models.testSection.TestModeLocal
import com.beltavik.datalib.models.testSection.TestUserState
import com.beltavik.myaakashapp.common.composeComponent.ImageWithTitle
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.LiveTag
import app.resources5.ColorRes
import com.beltavik.myaakashapp.R.dimen as DimenRes
import app.resources5.DrawableIds
import app.resources5.StringResourceIds
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * The caller decides what each TestRedirection does: TEST_DETAILS comes from a tap on the card,
 * TAKE_TEST or VIEW_ANALYSIS from the button, and REFRESH_TEST from the countdown reaching zero.
 * isHomeVenue is used only as an argument to getVenueText.
 */
@SuppressLint("SimpleDateFormat")
@Composable
fun LiveTestCard(
    testData: TestLocalData,
    modifier: Modifier = Modifier,
    isHomeVenue: Boolean,
    onPress: (TestLocalData, TestRedirection) -> Unit
) {
    val secondaryModeData = testData.secondaryMode
    // For ONLINE and BOTH this takes onlineTestDate; only OFFLINE takes offlineTestDate.
    val offlineTestDate = when (testData.secondaryMode) {
        TestModeLocal.ONLINE -> testData.onlineTestDate
        TestModeLocal.OFFLINE -> testData.offlineTestDate
        TestModeLocal.BOTH -> testData.onlineTestDate
    }
    // startDate and startTime follow the same rule: the offline fields only for OFFLINE, and the
    // online fields for ONLINE and BOTH.
    val startDate = when (testData.secondaryMode) {
        TestModeLocal.ONLINE -> testData.onlineStartDate
        TestModeLocal.OFFLINE -> testData.offlineStartDate
        TestModeLocal.BOTH -> testData.onlineStartDate
    }
    val startTime = when (testData.secondaryMode) {
        TestModeLocal.ONLINE -> testData.onlineStartTime
        TestModeLocal.OFFLINE -> testData.offlineStartTime
        TestModeLocal.BOTH -> testData.onlineStartTime
    }


    // Remembered so that the per-second decrement made by the LaunchedEffect survives
    // recomposition. It stays 0 whenever no countdown applies, and that hides RemainingTimer
    // below.
    val remainingMillisState = remember { mutableStateOf(0L) }
    // A countdown exists only for a TEST_PLATFORM test that the user has started but not finished;
    // every other case resets the state to 0.
    if (testData.testMedium == TestMedium.TEST_PLATFORM && testData.userTestState == TestUserState.IN_PROGRESS) {
        val userStartTime = testData.userStartTime
        val durationInSeconds = testData.totalTestDuration
        // Remaining time is the duration minus the time elapsed since the user started. Example:
        // start at 10:00:00, duration 3600 s, now 10:15:00 gives 3,600,000 − 900,000 = 2,700,000
        // ms, shown as 00:45:00. A null or empty start time, or a null duration, gives 0.
        val remainingMillis = if (!userStartTime.isNullOrEmpty() && durationInSeconds != null) {
            // The pattern's 'Z' is quoted, so it is matched as a literal character and not read as
            // an offset; text that does not match the pattern makes parse throw ParseException.
            val startTimeMillis =
                SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss'Z'",
                    Locale.getDefault()
                ).apply { timeZone = TimeZone.getTimeZone("en_US_POSIX") }.parse(userStartTime).time
            val currentTimeMillis = Calendar.getInstance().timeInMillis
            val timeSinceStartMillis = currentTimeMillis - startTimeMillis
            val durationMillis = durationInSeconds * 1000L
            durationMillis - timeSinceStartMillis
        } else {
            0L
        }
        // A negative result skips the effect and leaves the state at its last value. Exactly 0,
        // including the missing-data case, still enters this block and fires REFRESH_TEST straight
        // away.
        if (remainingMillis >= 0L) {
            // This runs on every recomposition, so the value is derived again from the clock each
            // time instead of relying only on the decrement below.
            remainingMillisState.value = remainingMillis
            // Restarts on every change of the remaining time, so it ticks once per second
            LaunchedEffect(remainingMillisState.value) {
                // Because the effect is keyed on the value itself, the write below cancels this
                // run and starts a new one. At 0 or below it calls onPress once with REFRESH_TEST
                // and changes nothing, so it does not fire again unless the value changes.
                if (remainingMillisState.value <= 0L) {
                    // Time's up
                    onPress(testData, TestRedirection.REFRESH_TEST)
                } else {
                    // Delay for 1 second (1000 milliseconds)
                    delay(1000L)
                    // The write triggers a recomposition, and the assignment above then replaces
                    // the value with one computed afresh from the clock.
                    remainingMillisState.value -= 1000L
                }
            }
        }
    } else {
        // Clears any countdown left over from an earlier state, for example after the test becomes
        // COMPLETED.
        remainingMillisState.value = 0L
    }

    // Children are stacked: the Surface is pushed down 8 dp so LiveTag, drawn after it, overlaps
    // its top edge, and the timer is drawn last over the top-right corner.
    Box(contentAlignment = Alignment.TopStart, modifier = modifier) {
        Surface(
            shape = RoundedCornerShape(Dimensions.DP_10),
            color = colorResource(id = ColorRes.white),
            elevation = Dimensions.DP_2,
            modifier = Modifier
                .padding(top = Dimensions.DP_8)
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .shadow(
                    elevation = Dimensions.DP_3,
                    shape = RoundedCornerShape(Dimensions.DP_10),
                    ambientColor = colorResource(id = ColorRes.color_8898AA),
                    spotColor = colorResource(id = ColorRes.color_8898AA)
                )
                .throttleClick {
                    // A tap on the card surface reports TEST_DETAILS.
                    onPress(testData, TestRedirection.TEST_DETAILS)
                }
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Dimensions.DP_12,
                        top = Dimensions.DP_20,
                        end = Dimensions.DP_12,
                        bottom = Dimensions.DP_16
                    )
            ) {
                Image(
                    painter = painterResource(
                        id =
                        if (testData.isLocked == true) {
                            // isLocked is nullable; only true shows the lock icon, while null and
                            // false both show the normal test icon.
                            DrawableIds.ic_lock_grey_bg
                        } else DrawableIds.ic_test_home
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(Dimensions.DP_48)
                )
                // weight(1f) gives this column all the width left after the 48 dp icon.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = Dimensions.DP_10)
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // A null type shows as empty text; a long type is cut to one line with an
                        // ellipsis.
                        Text(
                            text = testData.type ?: "",
                            color = colorResource(id = ColorRes.color_262626),
                            style = txt_14_Bold,
                            fontSize = Dimensions.SP_14,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        if (testData.isLocked == true) {
                            // Uses the same true-only check as the icon, so the badge appears only
                            // when isLocked is true.
                            Text(
                                text = stringResource(id = StringResourceIds.locked),
                                color = colorResource(id = ColorRes.color_B32306),
                                style = txt_10_Bold,
                                modifier = Modifier
                                    .padding(start = Dimensions.DP_20)
                                    .background(
                                        colorResource(id = ColorRes.color_F9D9D7),
                                        RoundedCornerShape(Dimensions.DP_3)
                                    )
                                    .padding(
                                        horizontal = Dimensions.DP_6,
                                        vertical = Dimensions.DP_2
                                    )
                            )
                        }
                    }
                    // The fixed 24 dp height keeps the row the same size whether it holds the
                    // schedule line, the full-syllabus text or the button.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .padding(top = Dimensions.DP_3)
                            .fillMaxWidth()
                            .height(Dimensions.DP_24)
                    ) {
                        // Mock and diagnostic tests get no date, time or venue; they show the
                        // full-syllabus label instead.
                        if (!testData.isMockTest && !testData.isDiagnosticTest) {
                            // weight(1f) leaves the rest of the width for the button. The date is
                            // offlineTestDate for ONLINE and startDate otherwise, so OFFLINE shows
                            // offlineStartDate and BOTH shows onlineStartDate; null becomes empty
                            // text.
                            Row(modifier = Modifier.weight(1f)) {
                                // Date
                                ImageWithTitle(
                                    title = (if (secondaryModeData == TestModeLocal.ONLINE) offlineTestDate else startDate).orEmpty(),
                                    titleStyle = txt_10_Medium,
                                    iconRes = DrawableIds.calendar_icon,
                                    iconSize = dimensionResource(id = DimenRes._10sdp),
                                    textColor = colorResource(id = ColorRes.color_545454),
                                    iconTint = colorResource(id = ColorRes.color_b0b0b0),
                                    spacing = Dimensions.DP_3
                                )

                                // Timing
                                if (testData.secondaryMode == TestModeLocal.OFFLINE) {
                                    // The time and its separator appear only for OFFLINE tests;
                                    // ONLINE and BOTH go straight from the date to the venue.
                                    Divider(
                                        modifier = Modifier
                                            .padding(
                                                start = Dimensions.DP_8,
                                                top = Dimensions.DP_2,
                                                end = Dimensions.DP_8
                                            )
                                            .height(Dimensions.DP_10)
                                            .width(Dimensions.DP_1),
                                        color = colorResource(id = ColorRes.color_CCCCCC)
                                    )
                                    // startTime is upper-cased for display, so "10:30 am" becomes
                                    // "10:30 AM"; null shows nothing.
                                    ImageWithTitle(
                                        title = startTime?.uppercase() ?: "",
                                        titleStyle = txt_10_Medium,
                                        iconRes = DrawableIds.clock_icon,
                                        iconSize = dimensionResource(id = DimenRes._10sdp),
                                        textColor = colorResource(id = ColorRes.color_545454),
                                        iconTint = colorResource(id = ColorRes.color_b0b0b0),
                                        spacing = Dimensions.DP_3
                                    )
                                }

                                // Venue
                                Divider(
                                    modifier = Modifier
                                        .padding(
                                            start = Dimensions.DP_6,
                                            top = Dimensions.DP_2,
                                            end = Dimensions.DP_6
                                        )
                                        .height(Dimensions.DP_10)
                                        .width(Dimensions.DP_1),
                                    color = colorResource(id = ColorRes.color_CCCCCC)
                                )
                                // getVenueText receives the whole test, its room and isHomeVenue.
                                ImageWithTitle(
                                    title = getVenueText(testData, testData.room, isHomeVenue),
                                    titleStyle = txt_10_Medium,
                                    iconRes = DrawableIds.location_icon,
                                    iconSize = dimensionResource(id = DimenRes._10sdp),
                                    textColor = colorResource(id = ColorRes.color_545454),
                                    iconTint = colorResource(id = ColorRes.color_b0b0b0),
                                    spacing = Dimensions.DP_3
                                )
                            }
                        } else {
                            // Takes the same weighted width as the schedule line, so the button
                            // stays at the row's end.
                            Text(
                                text = stringResource(id = StringResourceIds.full_syllabus_test),
                                modifier = Modifier.weight(1f),
                                color = colorResource(id = ColorRes.color_545454),
                                style = txt_12_Medium
                            )
                        }

                        // The action button exists only for ONLINE tests; OFFLINE and BOTH tests
                        // show no button.
                        if (testData.secondaryMode == TestModeLocal.ONLINE) {
                            // Any user state other than the three listed gives an empty title.
                            val buttonTitle = when (testData.userTestState) {
                                TestUserState.IN_PROGRESS -> stringResource(id = StringResourceIds.resume_test)
                                TestUserState.NOT_STARTED -> stringResource(id = StringResourceIds.take_test)
                                TestUserState.COMPLETED -> stringResource(id = StringResourceIds.analysis)
                                else -> String()
                            }

                            // Being locked changes only the colour, to grey; this call passes the
                            // same onClick whether or not the test is locked.
                            ButtonWrapWidth(modifier = Modifier.width(Dimensions.DP_75),
                                title = buttonTitle,
                                textStyle = txt_10_Bold,
                                buttonColor = if (testData.isLocked == true) {
                                    ColorRes.color_cccccc
                                } else ColorRes.color_00B0F5,
                                padding = Dimensions.DP_0,
                                onClick = {
                                    onPress(
                                        testData, when (testData.userTestState) {
                                            // Only COMPLETED maps to VIEW_ANALYSIS; IN_PROGRESS,
                                            // NOT_STARTED and any other state map to TAKE_TEST.
                                            TestUserState.COMPLETED -> TestRedirection.VIEW_ANALYSIS
                                            else -> TestRedirection.TAKE_TEST
                                        }
                                    )
                                })

                        }
                    }
                }
            }
        }
        // Declared after the Surface, so it is drawn on top of it at the top-left.
        LiveTag(
            Modifier
                .align(Alignment.TopStart)
                .padding(start = Dimensions.DP_16)
        )
        // Shown only while the value is positive; 0, whether from the reset or from a finished
        // countdown, hides it.
        if (remainingMillisState.value > 0L) {
            RemainingTimer(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = Dimensions.DP_16, end = Dimensions.DP_12),
                time = formatTimeForTestRemainingTime(remainingMillisState.value)
            )

        }
    }
}

/**
 * Shows a stopwatch icon followed by the already formatted time text, and holds no state of its
 * own.
 */
@Composable
fun RemainingTimer(modifier: Modifier, time: String) {
    Row(
        verticalAlignment = Alignment.CenterVertically, modifier = modifier
    ) {
        Image(
            painter = painterResource(id = DrawableIds.ic_stop_watch),
            contentDescription = null,
            modifier = Modifier.size(Dimensions.DP_10)
        )
        Text(
            modifier = Modifier.padding(start = Dimensions.DP_4),
            text = time,
            style = txt_10_Medium,
            color = colorResource(id = ColorRes.color_757575)
        )
    }
}

/**
 * Splits milliseconds into hours, minutes and seconds, two digits each, formatted with the default
 * locale. Hours are taken modulo one day, so whole days are dropped: 90,061,000 ms (25 h 1 min 1
 * s) gives 01:01:01, while 2,745,000 ms gives 00:45:45. Leftover milliseconds are truncated.
 */
private fun formatTimeForTestRemainingTime(timeInMillis: Long): String {
    val oneSecond: Long = 1000
    val oneMinute: Long = 60 * oneSecond
    val oneHour: Long = 60 * oneMinute
    val oneDay = 24 * oneHour

    val remainingHours = ((timeInMillis % oneDay) / oneHour).toInt()
    val remainingMinutes = ((timeInMillis % oneHour) / oneMinute).toInt()
    // (t % hour) % minute equals t % minute, because an hour is a whole number of minutes.
    val remainingSeconds = ((timeInMillis % oneHour) % oneMinute / oneSecond).toInt()

    // Format the result string
    return String.format(
        "%02d:%02d:%02d",
        remainingHours,
        remainingMinutes,
        remainingSeconds
    )
}
