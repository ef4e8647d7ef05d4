/*
 * Names the views of the month calendar layout as final fields, which a subclass passes in once
 * through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.beltavik.commonutils.widgets.calendar.Calender;

/**
 * Base binding for the month calendar layout: navigation buttons, a drag control, a month title and two Calender
 * views. Unlike the other bases, it declares no layoutId.
 */
public abstract class CalendarBinding extends ViewDataBinding {

    public final AppCompatImageView ivDragControl;
    public final AppCompatImageView ivNext;
    public final AppCompatImageView ivPrevious;
    public final Calender monthView;
    public final AppCompatTextView monthTitle;
    public final View viewDragControl;
    public final Calender weekview;

    public CalendarBinding(
            Object localFieldController,
            View rootView,
            AppCompatImageView ivDragControl,
            AppCompatImageView ivNext,
            AppCompatImageView ivPrevious,
            Calender monthView,
            AppCompatTextView monthTitle,
            View viewDragControl,
            Calender weekview
    ) {
        // The 0 means no observable fields are tracked. With no variables and no inflate method
        // here, instances come only from a subclass, such as the include held by
        // AttendanceScreenBindingImpl.
        super(localFieldController, rootView, 0);
        this.ivDragControl = ivDragControl;
        this.ivNext = ivNext;
        this.ivPrevious = ivPrevious;
        this.monthView = monthView;
        this.monthTitle = monthTitle;
        this.viewDragControl = viewDragControl;
        this.weekview = weekview;
    }
}
