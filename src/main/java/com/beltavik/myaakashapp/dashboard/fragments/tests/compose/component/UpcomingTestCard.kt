/*
 * Renders a card for one test and decides where a tap on it leads. UpcomingTestCard picks the date
 * and time fields for the test's secondary mode and lays out the type, lock badge, schedule, venue
 * and, in the test section, the subjects. It then adds either an outlined button or an underlined
 * link, depending on parentView. Both action widgets take their label from getTestButtonLabel and
 * send taps through handleTestClick, whose branches mirror each other, so a change to one needs
 * the same change in the other. The card, the action widgets and the warning dialog share one
 * remembered Boolean: handleTestClick sets it, and the dialog is composed while it stays true.
 */
package com.beltavik.myaakashapp.dashboard.fragments.tests.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

import com.beltavik.commonutils.theme.txt_10_Bold
import com.beltavik.commonutils.theme.txt_12_Medium
import com.beltavik.commonutils.theme.txt_14_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.throttleClick
import com.beltavik.commonutils.utils.compose.component.HorizontalDashedDivider
import com.beltavik.datalib.models.testSection.TestLocalData
import com.beltavik.datalib.models.testSection.TestMedium
import com.beltavik.datalib.models.testSection.TestModeLocal
import com.beltavik.datalib.models.testSection.TestTypeLocal
import com.beltavik.datalib.models.testSection.TestUserState
import com.beltavik.myaakashapp.common.composeComponent.ImageWithTitle
import com.beltavik.myaakashapp.testDetails.compose.component.TestDialogButtonType
import com.beltavik.myaakashapp.testDetails.compose.component.TestDialog
import com.drarorex.core.extensions.toDisplayName

import app.resources5.ColorRes
import com.beltavik.myaakashapp.R.dimen as DimenRes
import app.resources5.DrawableIds
import app.resources5.StringResourceIds

import app.navigation.helpers.TextAndImageUtils

/**
 * The card surface's own click always reports TEST_DETAILS. Only the bottom action widget and the
 * warning dialog's confirm button can report other redirections, such as TAKE_TEST, VIEW_ANALYSIS
 * or VIEW_RESULT. parentView controls both the layout (row width, subjects line) and which action
 * widget is drawn.
 */
@Composable
fun UpcomingTestCard(
    testData: TestLocalData,
    modifier: Modifier,
    parentView: UpcomingTestCardType,
    isNearestBranch: Boolean,
    onClick: (TestLocalData, TestRedirection) -> Unit
) {
    // Despite the online prefix, these three values hold the offline fields when secondaryMode is
    // OFFLINE, and BOTH falls back to the online fields. For example, an OFFLINE test shows
    // offlineStartDate and offlineStartTime in the date and time row below.
    val onlineTestDate = when(testData.secondaryMode) {
        TestModeLocal.ONLINE -> testData.onlineTestDate
        TestModeLocal.OFFLINE -> testData.offlineTestDate
        TestModeLocal.BOTH -> testData.onlineTestDate
    }
    val onlineStartDate = when(testData.secondaryMode) {
        TestModeLocal.ONLINE -> testData.onlineStartDate
        TestModeLocal.OFFLINE -> testData.offlineStartDate
        TestModeLocal.BOTH -> testData.onlineStartDate
    }
    val onlineStartTime = when(testData.secondaryMode) {
        TestModeLocal.ONLINE -> testData.onlineStartTime
        TestModeLocal.OFFLINE -> testData.offlineStartTime
        TestModeLocal.BOTH -> testData.onlineStartTime
    }
    // The flag is remembered per card, so it survives recomposition. It is passed down as
    // showWarning so that handleTestClick, which runs inside a plain click lambda and cannot call
    // composables, can open the dialog by setting it to true.
    val showTestExpiredDialog = remember { mutableStateOf(false) }

    // The button closes the dialog and still starts the test. Dismissing only closes it.
    if(showTestExpiredDialog.value) {
        TestDialog(title = stringResource(StringResourceIds.test_date_has_passed),
            subtitle = stringResource(StringResourceIds.your_rank_not_calculated),
            iconRes = DrawableIds.ic_test_warning,
            buttonText = stringResource(StringResourceIds.continue_str),
            buttonType = TestDialogButtonType.OUTLINE,
            onDismissRequest = { showTestExpiredDialog.value = false },
            onConfirmation = {
                showTestExpiredDialog.value = false
                onClick(testData, TestRedirection.TAKE_TEST)
            }
        )
    }
    // The same 10-radius rounded shape is given to both the shadow and the Surface, so the drawn
    // shadow follows the card's corners.
    Surface(
        color = colorResource(id = ColorRes.white),
        modifier = modifier
            .shadow(
                elevation = Dimensions.DP_3,
                shape = Dimensions.DP_10.run { RoundedCornerShape(this) },
                ambientColor = colorResource(id = ColorRes.color_8898AA),
                spotColor = colorResource(id = ColorRes.color_8898AA)
            )
            .throttleClick(onClick = {
                onClick(testData, TestRedirection.TEST_DETAILS)
            }),
        shape = Dimensions.DP_10.run { RoundedCornerShape(this) },
        elevation = Dimensions.DP_2
    ) {
        Column(modifier = Modifier.padding(Dimensions.DP_12)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Weights 1.3 and 0.7 split the header width 65% to 35% (1.3 / 2.0 = 0.65). The
                // type title and lock badge get most of the space while the status keeps a fixed
                // share. The title is cut to one line with an ellipsis, so a long type cannot push
                // the status out of the row.
                Row(modifier = Modifier.weight(1.3F)) {
                    Text(
                        text = testData.type.orEmpty(),
                        style = txt_14_Semi_Bold,
                        fontSize = Dimensions.SP_14,
                        color = colorResource(id = ColorRes.color_21143f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // isLocked is nullable, so null is treated like false and no badge is drawn.
                    if (testData.isLocked == true) {
                        Text(
                            text = stringResource(StringResourceIds.locked),
                            style = txt_10_Bold,
                            color = colorResource(id = ColorRes.color_B32306),
                            modifier = Modifier
                                .padding(start = Dimensions.DP_10)
                                .background(
                                    shape = Dimensions.DP_3.run {
                                        // Modifiers apply in order, so the padding before
                                        // background acts as an outer gap from the title, and the
                                        // padding after it becomes the inner spacing of the tinted
                                        // pill.
                                        RoundedCornerShape(
                                            this
                                        )
                                    },
                                    color = colorResource(id = ColorRes.color_F9D9D7)
                                )
                                .padding(
                                    horizontal = Dimensions.DP_6,
                                    vertical = Dimensions.DP_2
                                )
                        )
                    }
                }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(0.7F)
                ) {
                    UpcomingPassedText(testData.status)
                }
            }

            // Only a purely ONLINE test shows the single date line taken from onlineTestDate.
            // OFFLINE and BOTH tests show a start date and a start time side by side instead.
            if (testData.secondaryMode == TestModeLocal.ONLINE) {
                ImageWithTitle(
                    modifier = Modifier
                        .padding(top = Dimensions.DP_12)
                        .fillMaxWidth(),
                    title = onlineTestDate.orEmpty(),
                    titleStyle = txt_12_Medium,
                    iconRes = DrawableIds.calendar_icon,
                    iconSize = dimensionResource(id = DimenRes._10sdp),
                    textColor = colorResource(id = ColorRes.color_545454),
                    iconTint = colorResource(id = ColorRes.color_b0b0b0)
                )
            } else {
                // In the test section the date and time row takes 70% of the card width; in every
                // other parent view it spans the full width.
                Row(
                    modifier = Modifier.fillMaxWidth(
                        if (parentView == UpcomingTestCardType.TEST_SECTION) {
                            0.7F
                        } else {
                            1F
                        }
                    ).padding(top = Dimensions.DP_12)
                ) {
                    ImageWithTitle(
                        modifier = Modifier.weight(1F),
                        title = onlineStartDate.orEmpty(),
                        titleStyle = txt_12_Medium,
                        iconRes = DrawableIds.calendar_icon,
                        iconSize = dimensionResource(id = DimenRes._10sdp),
                        textColor = colorResource(id = ColorRes.color_545454),
                        iconTint = colorResource(id = ColorRes.color_b0b0b0)
                    )
                    // A 1-wide, 10-high divider with 8 of padding on each side serves as a
                    // vertical separator between the date and the time, which share the remaining
                    // width equally through their weights.
                    Divider(
                        color = colorResource(id = ColorRes.color_CCCCCC),
                        modifier = Modifier
                            .padding(
                                start = Dimensions.DP_8,
                                end = Dimensions.DP_8
                            )
                            .height(Dimensions.DP_10)
                            .width(Dimensions.DP_1)
                    )
                    Box(
                        modifier = Modifier
                            .weight(1F)
                            .padding(end = Dimensions.DP_4)
                    ) {
                        // The time is upper-cased, so "10:30 am" becomes "10:30 AM", and a null
                        // time gives an empty title.
                        ImageWithTitle(
                            title = onlineStartTime?.uppercase().orEmpty(),
                            titleStyle = txt_12_Medium,
                            iconRes = DrawableIds.clock_icon,
                            iconSize = dimensionResource(id = DimenRes._10sdp),
                            textColor = colorResource(id = ColorRes.color_545454),
                            iconTint = colorResource(id = ColorRes.color_b0b0b0)
                        )
                    }
                }
            }

            // The venue line is always shown, whatever the mode or parent view; getVenueText
            // chooses between the mode name, the nearest-branch text and the room.
            ImageWithTitle(
                title = getVenueText(
                    testData = testData,
                    room = testData.room,
                    isNearestBranch = isNearestBranch
                ),
                titleStyle = txt_12_Medium,
                iconRes = DrawableIds.location_icon,
                iconSize = dimensionResource(id = DimenRes._10sdp),
                textColor = colorResource(id = ColorRes.color_545454),
                iconTint = colorResource(id = ColorRes.color_b0b0b0),
                modifier = Modifier
                    .padding(top = Dimensions.DP_10)
            )

            // Diagnostic and mock tests show the full-syllabus label and ignore subjects. For any
            // other test, subjects may be null, and it is then shown as an empty title.
            val subject = if (testData.isDiagnosticTest ||
                testData.isMockTest) {
                stringResource(StringResourceIds.full_syllabus_test)
            } else {
                testData.subjects
            }
            // The subjects line appears only in the test section; HOME cards leave it out.
            if (parentView == UpcomingTestCardType.TEST_SECTION) {
                ImageWithTitle(
                    title = subject.orEmpty(),
                    titleStyle = txt_12_Medium,
                    iconRes = DrawableIds.ic_test_subjects,
                    iconSize = dimensionResource(id = DimenRes._10sdp),
                    textColor = colorResource(id = ColorRes.color_545454),
                    iconTint = colorResource(id = ColorRes.color_b0b0b0),
                    modifier = Modifier
                        .padding(top = Dimensions.DP_10),
                )
            }

            HorizontalDashedDivider(
                color = colorResource(id = ColorRes.color_E2D9FA),
                topMargin = Dimensions.DP_12,
                floatValue = floatArrayOf(8F, 12F)
            )

            // HOME gets an outlined button and TEST_SECTION gets an underlined link. Any other
            // parentView draws no action, which leaves the card click (TEST_DETAILS) as the only
            // way in.
            when (parentView) {
                UpcomingTestCardType.HOME -> {
                    TestDetailsButton(
                        testData = testData,
                        showWarning = showTestExpiredDialog,
                        onClick = onClick
                    )
                }

                UpcomingTestCardType.TEST_SECTION -> {
                    TestDetailsText(
                        testData = testData,
                        showWarning = showTestExpiredDialog,
                        onClick = onClick
                    )
                }

                else -> {
                    // No OP
                }
            }
        }
    }
}

/**
 * Composable only because one branch reads a string resource. The branches are checked in order:
 * an ONLINE test shows its mode name, otherwise isNearestBranch shows the nearest-branch text,
 * otherwise the room is shown. For example, a BOTH test with isNearestBranch false and room "R-12"
 * returns "R-12".
 */
@Composable
fun getVenueText(
    testData: TestLocalData,
    room: String?,
    isNearestBranch: Boolean,
): String {
    return if (testData.secondaryMode == TestModeLocal.ONLINE) {
        // The enum constant's name is formatted through toDisplayName rather than read from a
        // string resource.
        testData.secondaryMode.name.toDisplayName()
    } else if (isNearestBranch) {
        stringResource(StringResourceIds.at_your_nearest_branch)
    } else {
        // The Elvis operator replaces only null, so an empty room string is returned unchanged and
        // shows a blank venue line.
        room ?: "-"
    }
}

/**
 * The underlined-link form of the test action, used by the test section. Its label and click
 * routing come from the same helpers as TestDetailsButton, so the two widgets always agree for the
 * same test.
 */
@Composable
fun TestDetailsText(
    testData: TestLocalData,
    showWarning: MutableState<Boolean>,
    onClick: (TestLocalData, type: TestRedirection) -> Unit
) {
    val buttonText = getTestButtonLabel(testData = testData)
    Text(
        modifier = Modifier
            .padding(top = Dimensions.DP_6)
            .throttleClick(onClick = {
                handleTestClick(showWarning, testData, onClick)
            }),
        text = buttonText,
        style = txt_12_Medium,
        lineHeight = Dimensions.SP_14,
        color = colorResource(
            if (testData.isLocked == true) {
                ColorRes.color_757575
            } else {
                ColorRes.color_00B0F5
            }
        ),
        textDecoration = TextDecoration.Underline
    )
}

/**
 * The outlined-button form of the test action, used on the home card. The border colour and the
 * text colour follow the same locked and unlocked rule.
 */
@Composable
fun TestDetailsButton(
    testData: TestLocalData,
    showWarning: MutableState<Boolean>,
    onClick: (TestLocalData, type: TestRedirection) -> Unit
) {
    Surface(
        modifier = Modifier
            .padding(top = Dimensions.DP_8),
        shape = Dimensions.DP_5.run { RoundedCornerShape(this) },
        border = TextAndImageUtils.borderStroke(
            colorResource(
                if (testData.isLocked == true) {
                    ColorRes.color_757575
                } else {
                    ColorRes.color_00B0F5
                }
            ),
            Dimensions.DP_1
        )
    ) {
        // The label is read again on each composition, so it follows any change in status,
        // userTestState or resultPublished.
        val buttonText = getTestButtonLabel(testData = testData)

        Text(
            modifier = Modifier
                .padding(
                    horizontal = Dimensions.DP_12,
                    vertical = Dimensions.DP_4
                )
                .throttleClick(onClick = {
                    handleTestClick(showWarning, testData, onClick)
                }),
            text = buttonText,
            style = txt_12_Medium,
            lineHeight = Dimensions.SP_14,
            color = colorResource(
                if (testData.isLocked == true) {
                    ColorRes.color_757575
                } else {
                    ColorRes.color_00B0F5
                }
            ),
        )
    }
}

/**
 * Works as a decision table matching getTestButtonLabel branch for branch. Example: a PASSED
 * TEST_PLATFORM test that is ONLINE, NOT_STARTED and unlocked opens the warning dialog, and
 * confirming it reports TAKE_TEST. The same test when COMPLETED reports VIEW_ANALYSIS at once. It
 * is not composable, so it can be called directly from click lambdas.
 */
fun handleTestClick(
    showWarning: MutableState<Boolean>,
    testData: TestLocalData,
    onClick: (TestLocalData, type: TestRedirection) -> Unit
) {
    // Any status other than PASSED goes straight to TEST_DETAILS, whatever the medium or user
    // state.
    if (testData.status == TestTypeLocal.PASSED) {
        when (testData.testMedium) {
            TestMedium.TEST_PLATFORM -> {
                // On the test platform, offline tests always open details; the user state is
                // consulted only for ONLINE and BOTH tests.
                if (testData.secondaryMode == TestModeLocal.OFFLINE) {
                    onClick(testData, TestRedirection.TEST_DETAILS)
                } else {
                    when (testData.userTestState) {
                        TestUserState.COMPLETED -> {
                            onClick(testData, TestRedirection.VIEW_ANALYSIS)
                        }
                        TestUserState.IN_PROGRESS -> {
                            onClick(testData, TestRedirection.TAKE_TEST)
                        }
                        // The warning is raised only when isLocked is not true, and null counts as
                        // unlocked. A locked NOT_STARTED test reports TAKE_TEST straight away
                        // without the dialog.
                        TestUserState.NOT_STARTED -> {
                            if (testData.isLocked != true) {
                                showWarning.value = true
                            } else {
                                onClick(testData, TestRedirection.TAKE_TEST)
                            }
                        }
                        else -> {
                            onClick(testData, TestRedirection.TEST_DETAILS)
                        }
                    }
                }
            }

            // resultPublished is nullable, and only an explicit true leads to VIEW_RESULT; null
            // and false both open details.
            TestMedium.TRIBYTE -> {
                if (testData.resultPublished == true) {
                    onClick(testData, TestRedirection.VIEW_RESULT)
                } else {
                    onClick(testData, TestRedirection.TEST_DETAILS)
                }
            }

            else -> {
                onClick(testData, TestRedirection.TEST_DETAILS)
            }
        }
    } else {
        onClick(testData, TestRedirection.TEST_DETAILS)
    }
}

/**
 * Composable because every branch reads a string resource. Labels pair with handleTestClick's
 * redirections: resume_test with TAKE_TEST for IN_PROGRESS, take_test with the warning or
 * TAKE_TEST for NOT_STARTED, analysis with VIEW_ANALYSIS, test_result with VIEW_RESULT, and
 * test_details with TEST_DETAILS everywhere else.
 */
@Composable
fun getTestButtonLabel(testData: TestLocalData): String {
    return if (testData.status == TestTypeLocal.PASSED) {
        when (testData.testMedium) {
            TestMedium.TEST_PLATFORM -> {
                // Offline test-platform tests show the details label whatever their user state,
                // matching the TEST_DETAILS redirection for the same case.
                if (testData.secondaryMode == TestModeLocal.OFFLINE) {
                    stringResource(StringResourceIds.test_details)
                } else {
                    when (testData.userTestState) {
                        TestUserState.IN_PROGRESS -> {
                            stringResource(StringResourceIds.resume_test)
                        }
                        TestUserState.NOT_STARTED -> {
                            stringResource(StringResourceIds.take_test)
                        }
                        TestUserState.COMPLETED -> {
                            stringResource(StringResourceIds.analysis)
                        }
                        else -> {
                            stringResource(StringResourceIds.test_details)
                        }
                    }
                }
            }

            TestMedium.TRIBYTE -> {
                if (testData.resultPublished == true) {
                    stringResource(StringResourceIds.test_result)
                } else {
                    stringResource(StringResourceIds.test_details)
                }
            }

            else -> {
                stringResource(StringResourceIds.test_details)
            }
        }
    } else {
        stringResource(StringResourceIds.test_details)
    }
}
