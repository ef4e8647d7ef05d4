package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.beltavik.commonutils.widgets.calendar.Calender;

/**
 * Base binding for the month calendar layout: navigation buttons, a month title and two Calender
 * views. Unlike the other bases, it declares no layoutId.
 */
public abstract class CalendarBinding extends ViewDataBinding {

    public final AppCompatImageView previousButton;
    public final AppCompatImageView nextButton;
    public final AppCompatImageView todayButton;
    public final Calender calendar;
    public final AppCompatTextView monthTitle;
    public final View separator;
    public final Calender secondaryCalendar;

    public CalendarBinding(
            Object localFieldController,
            View rootView,
            AppCompatImageView previousButton,
            AppCompatImageView nextButton,
            AppCompatImageView todayButton,
            Calender calendar,
            AppCompatTextView monthTitle,
            View separator,
            Calender secondaryCalendar
    ) {
        // No local field slots, since it has no nested bindings of its own.
        super(localFieldController, rootView, 0);
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.todayButton = todayButton;
        this.calendar = calendar;
        this.monthTitle = monthTitle;
        this.separator = separator;
        this.secondaryCalendar = secondaryCalendar;
    }

    // The layout's own names for these views (iv_next, iv_previous, monthView, weekview,
    // view_drag_control), which the timetable screen uses.
    public AppCompatImageView getIvNext() { return nextButton; }

    public AppCompatImageView getIvPrevious() { return todayButton; }

    public Calender getMonthView() { return calendar; }

    public Calender getWeekview() { return secondaryCalendar; }

    public View getViewDragControl() { return separator; }
}
