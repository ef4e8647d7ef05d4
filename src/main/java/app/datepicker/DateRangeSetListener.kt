/*
 * Turns a date chosen in a DatePickerDialog into one day's range and reports it through the
 * callback. The shared Calendar is rewritten twice, and it is left holding 23:59 of the chosen
 * day.
 */
package app.datepicker

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal class DateRangeSetListener(
    val calendar: Calendar,
    val onTextChange: (String, Long?, Long?) -> Unit,
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        // The month is zero-based, as DatePicker supplies it.
        calendar[year, month] = day
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        val x = calendar.timeInMillis
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        // Seconds are zeroed, so y is 23:59:00.000, one minute short of the day's end.
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        val y = calendar.timeInMillis
        val fDate = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(calendar.time)
        onTextChange(fDate, x, y)
    }
}
