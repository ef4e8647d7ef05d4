/*
 * Maps the timetable layout's views and included layouts into the fields of
 * AttendanceScreenBinding. The screen binds no data of its own. executeBindings clears its flag
 * and runs the pending work of the three included bindings. hasPendingBindings and invalidateAll
 * fan out to those same three. The constructor links each non-null included binding as contained,
 * so their rebind requests go through this binding, and then invalidates everything to schedule a
 * first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltavik.commonutils.widgets.ErrorView;
import com.beltavik.myaakashapp.utils.CustomSwipeToRefresh;
import com.google.android.material.appbar.AppBarLayout;
import app.resources5.LayoutIds;
import app.resources5.ViewIds;

public final class AttendanceScreenBindingImpl extends AttendanceScreenBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;

    static {
        // Twelve slots. Slot 0 is the root swipe-refresh view, 1 and 2 are the containers that
        // hold includes, 3 to 5 are the included bindings, and 6 to 11 are views found by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        // Slots 3 and 5 here must match the constructor casts to ToolbarBinding and
        // ShimmerDayBindingBase.
        includedLayouts.setIncludes(
                1,
                new String[]{"item_page_title", "layout_shimmer_live_classes"},
                new int[]{3, 5},
                new int[]{LayoutIds.item_page_title, LayoutIds.layout_shimmer_live_classes});
        // The calendar is included inside the view in slot 2, which the constructor hands over as
        // rootLayout.
        includedLayouts.setIncludes(
                2,
                new String[]{"layout_monthly_calendar"},
                new int[]{4},
                new int[]{LayoutIds.layout_monthly_calendar});
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.app_toolbar, 6);
        viewIds.put(ViewIds.toolbar, 7);
        viewIds.put(ViewIds.rv_attendance, 8);
        viewIds.put(ViewIds.divider, 9);
        viewIds.put(ViewIds.compose_day_view, 10);
        // These views carry no binding tag, so mapBindings finds them by id and stores them in the
        // listed slots.
        viewIds.put(ViewIds.error_view, 11);
    }

    public AttendanceScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIds));
    }

    private AttendanceScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (AppBarLayout) bindings[6],
                (ConstraintLayout) bindings[2],
                (ComposeView) bindings[10],
                (View) bindings[9],
                (ErrorView) bindings[11],
                (CalendarBinding) bindings[4],
                (ToolbarBinding) bindings[3],
                (ShimmerDayBindingBase) bindings[5],
                (RecyclerView) bindings[8],
                (CustomSwipeToRefresh) bindings[0]
        );
        ConstraintLayout toolbar = (ConstraintLayout) bindings[7];
        // Clears the binding tag only on tag-located views; views found by id keep their tags
        // untouched.
        rootLayout.setTag(null);
        // Link the included bindings back to this one.
        ViewDataBinding monthlyCalendar = this.monthlyCalendar;
        if (monthlyCalendar != null) {
            setContainedBinding(monthlyCalendar);
        }
        ViewDataBinding itemPageTitle = this.itemPageTitle;
        if (itemPageTitle != null) {
            setContainedBinding(itemPageTitle);
        }
        ViewDataBinding liveClassesShimmer = this.liveClassesShimmer;
        if (liveClassesShimmer != null) {
            setContainedBinding(liveClassesShimmer);
        }
        ((CoordinatorLayout) bindings[1]).setTag(null);
        refreshLayout.setTag(null);
        setRootTag(root);
        // Marks this binding and the three included ones dirty, then schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // executeBindingsOn runs each included binding's own pass inside this one, in the order
        // title, calendar, loader.
        executeBindingsOn(itemPageTitle);
        executeBindingsOn(monthlyCalendar);
        executeBindingsOn(liveClassesShimmer);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        // Any included binding with pending work makes the whole screen report pending.
        if (itemPageTitle.hasPendingBindings()) return true;
        if (monthlyCalendar.hasPendingBindings()) return true;
        if (liveClassesShimmer.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8L sets a single bit. executeBindings never tests which bits are set and clears them
            // all, so only a non-zero value matters.
            dirtyFlags = 8L;
        }
        itemPageTitle.invalidateAll();
        monthlyCalendar.invalidateAll();
        liveClassesShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
