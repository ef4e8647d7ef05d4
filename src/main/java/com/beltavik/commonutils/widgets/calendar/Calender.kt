/*
 * Keeps the calendar's state as shownMonth and selectedDate. render rebuilds two parallel lists
 * from that state: days holds the cell models and dates holds each cell's LocalDate at the same
 * index. The adapter reports a tapped model, whose id is its index, and onCellSelected maps it
 * back to a date through dates. Navigation and monthYearFromDate report the first day of the shown
 * month to onMonthYearSelected.
 */
package com.beltavik.commonutils.widgets.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltavik.commonutils.R
import com.beltavik.commonutils.widgets.calendar.adapters.CalendarAdapter
import com.beltavik.commonutils.widgets.calendar.models.CalendarModel
import com.drarorex.core.extensions.empty
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

/**
 * A Sunday-first calendar grid. As a month view it shows the whole month, padded with blank cells
 * before the first day; with app:isWeekView="true" it shows only the week of the selected date.
 * Taps report through [onSelectedDateUpdated]; the set* calls change the view without reporting,
 * so two calendars can follow each other without echoing.
 */
class Calender @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * isWeekView is read once from the XML attributes, so a calendar cannot switch mode after
     * construction.
     */
    private val isWeekView: Boolean
    /**
     * days and dates are cleared and refilled together on every render and must stay the same
     * length and order.
     */
    private val days = ArrayList<CalendarModel>()
    private val dates = ArrayList<LocalDate?>()
    private val adapter = CalendarAdapter.newInstance(days) { onCellSelected(it) }

    private var shownMonth: YearMonth = YearMonth.now()
    private var selectedDate: LocalDate = LocalDate.now()
    private var onMonthYearSelected: ((LocalDate) -> Unit)? = null
    private var onSelectedDateUpdated: ((LocalDate) -> Unit)? = null

    /**
     * isWeekView is assigned before render() reads it, and the typed array is recycled as soon as
     * it has been read.
     */
    init {
        orientation = VERTICAL
        val styled = context.obtainStyledAttributes(attrs, R.styleable.Calender)
        isWeekView = styled.getBoolean(R.styleable.Calender_isWeekView, false)
        styled.recycle()
        LayoutInflater.from(context).inflate(R.layout.calendar, this, true)
        // If the inflated layout lacks rv_calender, no grid is attached, but the state is still
        // rendered.
        findViewById<RecyclerView>(R.id.rv_calender)?.also {
            // The grid has seven columns, one per weekday, so with Sunday-first padding every
            // index that divides by 7 falls in the Sunday column.
            it.layoutManager = GridLayoutManager(context, 7)
            it.adapter = adapter
        }
        render()
    }

    fun onMonthYearSelected(listener: (LocalDate) -> Unit) {
        onMonthYearSelected = listener
        // The new listener is called at once with the first day of the shown month, so a header
        // can show the month without waiting for navigation.
        listener(shownMonth.atDay(1))
    }

    fun onSelectedDateUpdated(listener: (LocalDate) -> Unit) {
        onSelectedDateUpdated = listener
    }

    fun nextMonthAction() = moveBy(1)

    fun previousMonthAction() = moveBy(-1)

    /**
     * In week view the cells come from selectedDate, so this call changes only which cells count
     * as in-month and what the listener receives.
     */
    fun monthYearFromDate(date: LocalDate) {
        shownMonth = YearMonth.from(date)
        render()
        onMonthYearSelected?.invoke(shownMonth.atDay(1))
    }

    fun setSelectedDate(date: LocalDate) {
        selectedDate = date
        // In month view, selecting a date in another month leaves shownMonth unchanged, so the
        // selected cell may not be visible.
        if (isWeekView) shownMonth = YearMonth.from(date)
        render()
    }

    private fun moveBy(step: Long) {
        if (isWeekView) {
            // The selection moves by seven days without calling onSelectedDateUpdated. shownMonth
            // follows the new date, so crossing into a new month reports that month's first day.
            selectedDate = selectedDate.plusWeeks(step)
            shownMonth = YearMonth.from(selectedDate)
        } else {
            // plusMonths rolls over years, so stepping forward from December shows January of the
            // next year.
            shownMonth = shownMonth.plusMonths(step)
        }
        render()
        onMonthYearSelected?.invoke(shownMonth.atDay(1))
    }

    private fun onCellSelected(model: CalendarModel) {
        // Blank leading cells have null dates, so taps on them return early; getOrNull also
        // ignores an id outside the list.
        val date = dates.getOrNull(model.id) ?: return
        selectedDate = date
        render()
        onSelectedDateUpdated?.invoke(date)
    }

    private fun render() {
        days.clear()
        dates.clear()
        // Sunday-first: DayOfWeek.value is 1 for Monday ... 7 for Sunday.
        val visible: List<LocalDate?> = if (isWeekView) {
            // A Wednesday (value 3) steps back three days to Sunday, while a Sunday (7 % 7 = 0)
            // stays where it is.
            val start = selectedDate.minusDays((selectedDate.dayOfWeek.value % 7).toLong())
            (0L until 7L).map { start.plusDays(it) }
        } else {
            val first = shownMonth.atDay(1)
            // A month starting on Saturday gets 6 blank cells. A 30-day month of that kind fills
            // 36 cells, and the last row is not padded.
            List(first.dayOfWeek.value % 7) { null } + (1..shownMonth.lengthOfMonth()).map { shownMonth.atDay(it) }
        }
        // today is read once per render, so every cell compares against the same date.
        val today = LocalDate.now()
        visible.forEachIndexed { index, date ->
            dates.add(date)
            days.add(
                CalendarModel(
                    id = index,
                    date = date?.dayOfMonth?.toString() ?: String.empty(),
                    isFromCurrentMonth = date != null && YearMonth.from(date) == shownMonth,
                    isSelected = date == selectedDate,
                    isToday = date == today,
                    isSunday = date?.dayOfWeek == DayOfWeek.SUNDAY
                )
            )
        }
        // notifyDataSetChanged rebinds every cell, since any date or flag may have changed.
        adapter.notifyDataSetChanged()
    }
}
