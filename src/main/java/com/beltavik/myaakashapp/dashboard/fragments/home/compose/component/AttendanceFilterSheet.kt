/*
 * Draws the attendance filter sheet: a radio list of every DateRange value, a From/To pair of date
 * fields, and a Reset, Cancel and Apply row. All filter state lives in DashboardViewModel. The
 * sheet reads the public flows through collectAsState and writes straight into the underscored
 * mutable ones. Picking a preset works out start and end timestamps, stores the range and calls
 * queryCustomDate(false). Under CUSTOM the date fields open a DatePickerDialog whose bounds follow
 * the other field's stored timestamp. Cancel and Apply only invoke the caller's callbacks, so the
 * caller must read the chosen values back from the view-model.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose.component

import android.app.DatePickerDialog

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import com.beltavik.commonutils.theme.COLOR_0F0F0F
import com.beltavik.commonutils.theme.TXT_12_Regular
import com.beltavik.commonutils.theme.TXT_14_Regular
import com.beltavik.commonutils.theme.Txt_14_Medium
import com.beltavik.commonutils.theme.Txt_16_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.myaakashapp.R
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import com.beltavik.myaakashapp.utils.DateRange
import com.beltavik.video_player.utility.throttleClick

import app.datepicker.DateRangeSetListener

import java.util.Calendar
import androidx.compose.foundation.layout.RowScope
import com.beltavik.commonutils.theme.txt_16_Semi_Bold

/**
 * Hosts the sheet's content. onClose and onApply receive no arguments, and neither button touches
 * the view-model, so whatever the sheet wrote before closing stays in the view-model.
 */
@Composable
fun AttendanceFilterSheet(
    onClose: () -> Unit,
    viewModel: DashboardViewModel,
    onApply: () -> Unit
) {
    // Each collectAsState subscription recomposes the sheet when its flow emits. The values are
    // read later through .value, so every write below redraws the radios, fields and buttons.
    val selectedRange = viewModel.selectedRangeAttendance.collectAsState()
    val customStartDate = viewModel.customStartDateAttendance.collectAsState()
    val customEndDate = viewModel.customEndDateAttendance.collectAsState()
    val customStartTimeStamp = viewModel.customStartTimeAttendance.collectAsState()
    val customEndTimeStamp = viewModel.customEndTimeAttendance.collectAsState()
    // One radio is drawn per enum constant, in declaration order. Adding a constant to DateRange
    // adds a row here and falls into the else branch below unless it gets its own case.
    val dateRanges = DateRange.values().toList()

    Surface(
        shape = RoundedCornerShape(
            topStart = Dimensions.DP_20,
            topEnd = Dimensions.DP_20
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimensions.DP_20, vertical = Dimensions.DP_25)
        ) {

            Text(
                text = stringResource(R.string.show_attendance),
                style = Txt_14_Medium.copy(COLOR_0F0F0F),
                lineHeight = Dimensions.SP_24,
                modifier = Modifier.padding(bottom = Dimensions.DP_14)
            )

            // chunked(1) gives each range its own Row, so spacedBy(DP_60) only separates items if
            // the chunk size is raised above one.
            dateRanges.chunked(1).forEach { rowItems ->
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Dimensions.DP_60),
                    modifier = Modifier.fillMaxWidth()
                ) {
                    rowItems.forEach { range ->
                        RadioButtonWithText(
                            text = stringResource(id = range.labelRes),
                            selected = selectedRange.value == range,
                            onSelectedChange = {
                                // Preset ranges fill in their own start and end timestamps
                                val calendar = Calendar.getInstance()
                                when (range) {
                                    // Start is the same calendar day one year back, passed through
                                    // setStartOfDay, and end is today passed through setEndOfDay.
                                    // For example, on the 15th of a month the start falls on the
                                    // 15th of that month a year earlier.
                                    DateRange.LAST_YEAR -> {
                                        calendar.add(Calendar.YEAR, -1)
                                        DashboardViewModel.setStartOfDay(calendar)
                                        viewModel._customStartTimeAttendance.value = calendar.timeInMillis
                                        // add() changed the calendar in place. Without resetting
                                        // it to now, the end timestamp would land a year in the
                                        // past.
                                        calendar.timeInMillis = System.currentTimeMillis()
                                        DashboardViewModel.setEndOfDay(calendar)
                                        viewModel._customEndTimeAttendance.value = calendar.timeInMillis
                                    }

                                    // Going back seven days and ending today spans eight calendar
                                    // dates. For example, if today is the 10th, the range runs
                                    // from the 3rd through the 10th.
                                    DateRange.LAST_7_DAYS -> {
                                        calendar.add(Calendar.DAY_OF_YEAR, -7)
                                        DashboardViewModel.setStartOfDay(calendar)
                                        viewModel._customStartTimeAttendance.value = calendar.timeInMillis
                                        calendar.timeInMillis = System.currentTimeMillis()
                                        DashboardViewModel.setEndOfDay(calendar)
                                        viewModel._customEndTimeAttendance.value = calendar.timeInMillis
                                    }

                                    // Sets day 1 of the current month, so the range runs from the
                                    // first of this month to the end of today.
                                    DateRange.THIS_MONTH -> {
                                        calendar.set(Calendar.DAY_OF_MONTH, 1)
                                        DashboardViewModel.setStartOfDay(calendar)
                                        viewModel._customStartTimeAttendance.value = calendar.timeInMillis
                                        calendar.timeInMillis = System.currentTimeMillis()
                                        DashboardViewModel.setEndOfDay(calendar)
                                        viewModel._customEndTimeAttendance.value = calendar.timeInMillis
                                    }

                                    // For example, on the 15th of a month: adding -1 month lands
                                    // on the 15th of the previous month, and day 1 makes that
                                    // month's first day the start.
                                    DateRange.LAST_MONTH -> {
                                        calendar.add(Calendar.MONTH, -1)
                                        calendar.set(Calendar.DAY_OF_MONTH, 1)
                                        DashboardViewModel.setStartOfDay(calendar)
                                        viewModel._customStartTimeAttendance.value = calendar.timeInMillis
                                        // Day 0 of the current month is the last day of the previous one
                                        calendar.add(Calendar.MONTH, 1)
                                        // Calendar is lenient by default, so day 0 rolls back
                                        // across the month boundary. This yields 28, 29, 30 or 31
                                        // as the month requires.
                                        calendar.set(Calendar.DAY_OF_MONTH, 0)
                                        DashboardViewModel.setEndOfDay(calendar)
                                        viewModel._customEndTimeAttendance.value = calendar.timeInMillis
                                    }

                                    else -> {
                                        // CUSTOM, and any constant without its own case, clears
                                        // both timestamps. The date text shown in the fields is
                                        // left as it was.
                                        viewModel._customStartTimeAttendance.value = null
                                        viewModel._customEndTimeAttendance.value = null
                                    }
                                }
                                viewModel._selectedRangeAttendance.value = range
                                viewModel.queryCustomDate(false)
                            }
                        )
                    }
                }
            }


            // Separates the radio list from the date fields.
            Spacer(modifier = Modifier.height(Dimensions.DP_8))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Dimensions.DP_10)
            ) {
                // The From field keeps only the start stamp from the listener and ignores the
                // third argument. Both fields get the same min and max, and DateInputField uses
                // its label to decide which bound to apply.
                DateInputField(
                    range = selectedRange.value,
                    modifier = Modifier.weight(1f),
                    label = stringResource(R.string.date_from),
                    text = customStartDate.value.orEmpty(),
                    hint = stringResource(R.string.date_placeholder),
                    dp = Dimensions.DP_0,
                    icon = R.drawable.ic_calendar_filter,
                    minMillis = customStartTimeStamp.value,
                    maxMillis = customEndTimeStamp.value,
                    onTextChange = { formattedDate, startTimeStamp, endTimeStamp ->
                        viewModel._customStartDateAttendance.value = formattedDate
                        viewModel._customStartTimeAttendance.value = startTimeStamp
                    }
                )

                // The To field keeps only the end stamp from the listener, which then becomes the
                // From field's upper picker bound.
                DateInputField(
                    range = selectedRange.value,
                    modifier = Modifier.weight(1f),
                    label = stringResource(R.string.date_to),
                    text = customEndDate.value.orEmpty(),
                    hint = stringResource(R.string.date_placeholder),
                    dp = Dimensions.DP_0,
                    icon = R.drawable.ic_calendar_filter,
                    minMillis = customStartTimeStamp.value,
                    maxMillis = customEndTimeStamp.value,
                    onTextChange = { formattedDate, startTimeStamp, endTimeStamp ->
                        viewModel._customEndDateAttendance.value = formattedDate
                        viewModel._customEndTimeAttendance.value = endTimeStamp
                    }
                )
            }

            // Presets always enable Apply. CUSTOM needs both date strings to be non-empty; for
            // example, a custom range with only From filled leaves Apply disabled. The check looks
            // at the text, not the timestamps.
            val buttonEnabled =
                selectedRange.value != DateRange.CUSTOM || (!customStartDate.value.isNullOrEmpty() && !customEndDate.value.isNullOrEmpty())

            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimensions.DP_30)
            ) {

                // This one flag drives both Reset's color and whether its click does anything.
                val isCustomRange = selectedRange.value == DateRange.CUSTOM

                Text(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .clickable {
                            // Outside CUSTOM, Reset is drawn grey and the click is ignored.
                            if (isCustomRange) {
                                viewModel.queryCustomDate(true)
                            }
                        },
                    text = stringResource(R.string.reset),
                    color = colorResource(if (isCustomRange) R.color.blue_00b0f5 else R.color.color_757575),
                    style = Txt_16_Semi_Bold
                )

                // The weighted spacer pushes Cancel and Apply to the row's end, with Reset alone
                // on the left.
                Spacer(modifier = Modifier.weight(1f))

                // Cancel only calls onClose. Selections already written to the view-model are not
                // rolled back.
                OutlinedButton(
                    modifier = Modifier
                        .height(Dimensions.DP_44),
                    onClick = { onClose() },
                    shape = RoundedCornerShape(Dimensions.DP_8),
                    border = BorderStroke(Dimensions.DP_2, colorResource(R.color.blue_00b0f5))
                ) {
                    Text(
                        text = stringResource(R.string.cancel),
                        style = Txt_16_Semi_Bold,
                        color = colorResource(id = R.color.blue_00b0f5)
                    )
                }

                // Apply's enabled state comes from buttonEnabled. The start padding sits inside
                // the 44dp height and gives the gap from Cancel.
                Button(
                    modifier = Modifier
                        .height(Dimensions.DP_44)
                        .padding(start = Dimensions.DP_10),
                    onClick = { onApply() },
                    shape = RoundedCornerShape(Dimensions.DP_8),
                    enabled = buttonEnabled,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(id = R.color.blue_00b0f5)
                    )
                ) {
                    Text(
                        text = stringResource(R.string.apply),
                        color = Color.White,
                        style = Txt_16_Semi_Bold
                    )
                }

            }
        }
    }
}

/**
 * Draws a read-only date box with an optional label, hint and icon. Tapping the box or the icon
 * opens a DatePickerDialog, but only when range is CUSTOM. The chosen date reaches onTextChange
 * through DateRangeSetListener as a formatted string plus two nullable timestamps.
 */
@Composable
fun DateInputField(
    range: DateRange?,
    modifier: Modifier,
    label: String = "",
    text: String,
    hint: String = "",
    dp: Dp = Dimensions.DP_35,
    icon: Int? = null,
    minMillis: Long? = null,
    maxMillis: Long? = null,
    onTextChange: (String, Long?, Long?) -> Unit
) {
    // The dialog needs a real Context, so it is taken from the composition.
    val context = LocalContext.current
    // Defaults to now. This same instance seeds the dialog and is handed to DateRangeSetListener.
    val calendar = Calendar.getInstance()
    // Open the picker on the date already chosen for this field
    if (label == stringResource(R.string.date_from) && minMillis != null) {
        // The field is identified by comparing its label with the date_from string. A caller
        // passing any other label gets neither this preset date nor the bounds set below.
        calendar.timeInMillis = minMillis
    } else if (label == stringResource(R.string.date_to) && maxMillis != null) {
        calendar.timeInMillis = maxMillis
    }
    // The dialog is rebuilt on every recomposition, so its start date and bounds always follow the
    // latest stored timestamps.
    val datePickerDialog = DatePickerDialog(
        context,
        DateRangeSetListener(calendar, onTextChange),
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH)
    )

    // Selectable dates run from four years ago up to the end of today
    val minDate = Calendar.getInstance()
    // Lower bound is midnight at the start of the same day four years back.
    minDate.add(Calendar.YEAR, -4)
    minDate.set(Calendar.HOUR_OF_DAY, 0)
    minDate.set(Calendar.MINUTE, 0)
    minDate.set(Calendar.SECOND, 0)
    minDate.set(Calendar.MILLISECOND, 0)

    val maxDate = Calendar.getInstance()
    // Upper bound is today at 23:59:00.000. The seconds and milliseconds are zeroed, so the last
    // minute of the day is not fully covered.
    maxDate.set(Calendar.HOUR_OF_DAY, 23)
    maxDate.set(Calendar.MINUTE, 59)
    maxDate.set(Calendar.SECOND, 0)
    maxDate.set(Calendar.MILLISECOND, 0)

    // The defaults are set first so the cross-field rules below can replace them. Reversing the
    // order would discard those rules.
    datePickerDialog.datePicker.minDate = minDate.timeInMillis
    datePickerDialog.datePicker.maxDate = maxDate.timeInMillis

    if (label == stringResource(R.string.date_to) && minMillis != null) {
        // Once a start exists, the To picker cannot go earlier than it, and it loses the four-year
        // default.
        datePickerDialog.datePicker.minDate = minMillis
    }

    if (label == stringResource(R.string.date_from) && maxMillis != null) {
        // Once an end exists, the From picker cannot go later than it, and it loses the
        // end-of-today default.
        datePickerDialog.datePicker.maxDate = maxMillis
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .navigationBarsPadding()
    ) {
        // A configurable top gap. The sheet passes DP_0, and other callers default to DP_35.
        Spacer(modifier = Modifier.height(dp))

        // An empty label, which is the default, skips both the caption and its spacer.
        if (label.isNotEmpty()) {
            Text(
                label,
                style = TXT_12_Regular.copy(
                    color = colorResource(R.color.color_757575),
                    lineHeight = Dimensions.SP_16
                )
            )
            Spacer(modifier = Modifier.height(Dimensions.DP_4))
        }

        Surface(
            shape = RoundedCornerShape(Dimensions.DP_8),
            border = BorderStroke(Dimensions.DP_1, color = colorResource(R.color.color_CBCBCB)),
            color = colorResource(R.color.blue_ffffff),
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // Under preset ranges the box only displays the computed dates and never opens
                    // the picker.
                    if (range != DateRange.CUSTOM) return@clickable
                    datePickerDialog.show()
                }
                .height(Dimensions.DP_36)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The field is disabled and its edits are dropped. The shown text changes only
                // when onTextChange writes view-model state that flows back in as text.
                BasicTextField(
                    value = text,
                    onValueChange = { text ->
                        // do nothing
                    },
                    enabled = false,
                    singleLine = true,
                    maxLines = 1,
                    textStyle = TXT_14_Regular.copy(COLOR_0F0F0F),
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = Dimensions.DP_9)
                        .padding(start = Dimensions.DP_12),
                    decorationBox = { innerTextField ->
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.CenterStart
                        ) {
                            // Show hint if there is no text
                            if (hint.isNotEmpty() && text.isEmpty()) {
                                // The hint is drawn under innerTextField and shows only while both
                                // the hint and the value are non-empty and empty respectively.
                                Text(
                                    text = hint,
                                    color = colorResource(id = R.color.color_a1aeb7),
                                    style = TXT_14_Regular,
                                )
                            }
                            innerTextField()
                        }
                    }
                )

                // Without an icon the text field takes the whole row through its weight.
                if (icon != null) {
                    Box(modifier = Modifier.padding(end = Dimensions.DP_12)) {
                        Icon(
                            painter = painterResource(id = icon),
                            contentDescription = null,
                            tint = colorResource(R.color.blue_00b0f5),
                            modifier = Modifier
                                .throttleClick {
                                    // The icon uses throttleClick instead of clickable, but the
                                    // same CUSTOM guard applies before opening the dialog.
                                    if (range != DateRange.CUSTOM) return@throttleClick
                                    datePickerDialog.show()
                                },
                        )
                    }
                }

            }
        }
    }
}

/**
 * Draws a radio plus label. Both the row click and the radio click pass the current selected flag.
 * The sheet's callback ignores that Boolean, so tapping an already selected range recomputes its
 * timestamps and queries again.
 */
@Composable
fun RadioButtonWithText(
    text: String,
    selected: Boolean,
    onSelectedChange: (Boolean) -> Unit
) {

    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(bottom = Dimensions.DP_15)
            .clickable {
                onSelectedChange(selected)
            }
    ) {
        // The fixed 18dp box limits the RadioButton's space, which pulls the label in close to it.
        Box(modifier = Modifier.size(Dimensions.DP_18)) {
            RadioButton(
                selected = selected,
                onClick = { onSelectedChange(selected) },
                modifier = Modifier.padding(Dimensions.DP_0),
                colors = RadioButtonDefaults.colors(selectedColor = colorResource(R.color.blue_00b0f5))
            )
        }
        // The 20dp gap between the radio and its label.
        Spacer(modifier = Modifier.width(Dimensions.DP_20))
        Text(text)
    }

}

/**
 * Row-scoped content for a button: the cancel string in the same blue as the sheet's Cancel, using
 * the txt_16_Semi_Bold style with horizontal padding.
 */
val cancelButtonLambda: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = com.beltavik.myaakashapp.R.string.cancel),
        style = txt_16_Semi_Bold,
        modifier = Modifier.padding(horizontal = Dimensions.DP_10),
        color = colorResource(id = com.beltavik.myaakashapp.R.color.blue_00b0f5),
    )
}

/**
 * Row-scoped content for a button: the apply string in white with wider horizontal padding, meant
 * to sit on a filled background.
 */
val applyButtonLambda: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = com.beltavik.myaakashapp.R.string.apply),
        style = txt_16_Semi_Bold,
        modifier = Modifier
            .padding(horizontal = Dimensions.DP_15),
        color = colorResource(id = com.beltavik.myaakashapp.R.color.white))
}
