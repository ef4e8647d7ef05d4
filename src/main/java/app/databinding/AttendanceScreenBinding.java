/*
 * Declares the abstract binding for the attendance timetable screen. It holds the app bar, the
 * list, the swipe-to-refresh container, the error view, the compose view and the divider. It also
 * holds three included bindings: the calendar, the page title toolbar and the shimmer loader. A
 * subclass passes every field once to the constructor, and they stay final after that. inflate
 * builds fragment_live_classes_timetable together with this binding.
 */
package app.databinding;

import com.beltavik.myaakashapp.R;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltavik.commonutils.widgets.ErrorView;
import com.beltavik.myaakashapp.utils.CustomSwipeToRefresh;
import com.google.android.material.appbar.AppBarLayout;

public abstract class AttendanceScreenBinding extends ViewDataBinding {

    public static final int layoutId = 0;

    public final AppBarLayout appBar;
    public final ConstraintLayout rootLayout;
    public final ComposeView composeView;
    public final View divider;
    public final ErrorView errorView;
    public final CalendarBinding monthlyCalendar;
    public final ToolbarBinding itemPageTitle;
    public final ShimmerDayBindingBase liveClassesShimmer;
    public final RecyclerView recyclerView;
    /**
     * refreshLayout is also the layout's root view; the subclass takes it from slot 0.
     */
    public final CustomSwipeToRefresh refreshLayout;

    public AttendanceScreenBinding(
            Object localFieldController,
            View rootView,
            AppBarLayout appBar,
            ConstraintLayout rootLayout,
            ComposeView composeView,
            View divider,
            ErrorView errorView,
            CalendarBinding monthlyCalendar,
            ToolbarBinding itemPageTitle,
            ShimmerDayBindingBase liveClassesShimmer,
            RecyclerView recyclerView,
            CustomSwipeToRefresh refreshLayout
    ) {
        // Reserves three local field slots, the same count as the included bindings
        // monthlyCalendar, itemPageTitle and liveClassesShimmer.
        super(localFieldController, rootView, 3);
        this.appBar = appBar;
        this.rootLayout = rootLayout;
        this.composeView = composeView;
        this.divider = divider;
        this.errorView = errorView;
        this.monthlyCalendar = monthlyCalendar;
        this.itemPageTitle = itemPageTitle;
        this.liveClassesShimmer = liveClassesShimmer;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public static AttendanceScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root. Either way the binding
        // returned wraps the new tree.
        return ViewDataBinding.<AttendanceScreenBinding>inflateInternal(inflater, R.layout.fragment_live_classes_timetable, root, attachToRoot, null);
    }

    // The timetable screen's names for the included calendar header, page title and loader, and
    // the day view (compose_day_view).
    public CalendarBinding getIncCalenderHeader() { return monthlyCalendar; }

    public ToolbarBinding getIncPageTitle() { return itemPageTitle; }

    public ShimmerDayBindingBase getLoader() { return liveClassesShimmer; }

    public ComposeView getComposeDayView() { return composeView; }
}
