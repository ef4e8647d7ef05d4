/*
 * Builds the test-performance binding from 28 located slots, three of which are included layouts
 * that become nested bindings. Construction registers those children as contained, clears the tags
 * and schedules a bind. Afterwards, invalidateAll, hasPendingBindings and executeBindings each
 * forward to the page title, attendance and empty-state children, so one call here covers the
 * whole tree. The screen binds no variables of its own, so its own flag only records a pending
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltavik.commonutils.widgets.ErrorView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

import app.resources5.R;

public final class TestPerformanceBindingImpl extends TestPerformanceBinding {

    /**
     * Sized 28 to match the slot count passed to mapBindings. Each setIncludes entry says which
     * slot's view contains which included layout.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(28);

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slot 0 contains the page title include at slot 2 and the empty-state include at slot 4,
        // and slot 1 contains the attendance include at slot 3. These numbers must agree with the
        // casts in the private constructor.
        INCLUDES.setIncludes(0, new String[]{"item_page_title_test", "layout_test_performance_empty"}, new int[]{2, 4},
                new int[]{R.layout.item_page_title_test, R.layout.layout_test_performance_empty});

        INCLUDES.setIncludes(1, new String[]{"adapter_class_attendance"}, new int[]{3},
                new int[]{R.layout.adapter_class_attendance});

        // The remaining views are found by id into slots 5 to 27. Several, such as the legend
        // icons and labels in slots 18 to 24, are located but not kept as fields.
        VIEW_IDS.put(R.id.rv_tab, 5);
        VIEW_IDS.put(R.id.nested_scrollview, 6);
        VIEW_IDS.put(R.id.card_view_overall, 7);
        VIEW_IDS.put(R.id.tv_overall, 8);
        VIEW_IDS.put(R.id.barChart, 9);
        VIEW_IDS.put(R.id.card_view_subject, 10);
        VIEW_IDS.put(R.id.tv_subject, 11);
        VIEW_IDS.put(R.id.line_chart, 12);
        VIEW_IDS.put(R.id.card_view_comparative, 13);
        VIEW_IDS.put(R.id.tv_comparative_chart, 14);
        VIEW_IDS.put(R.id.comparative_barChart, 15);
        VIEW_IDS.put(R.id.test_wise_comparative_layout, 16);
        VIEW_IDS.put(R.id.tv_test_wise_comparative_chart, 17);
        VIEW_IDS.put(R.id.label_layout, 18);
        VIEW_IDS.put(R.id.iv_you, 19);
        VIEW_IDS.put(R.id.tv_you, 20);
        VIEW_IDS.put(R.id.iv_average, 21);
        VIEW_IDS.put(R.id.tv_average, 22);
        VIEW_IDS.put(R.id.iv_topper, 23);
        VIEW_IDS.put(R.id.tv_topper, 24);
        VIEW_IDS.put(R.id.rv_comparative_test_wise_chart, 25);
        VIEW_IDS.put(R.id.tv_view_More, 26);
        VIEW_IDS.put(R.id.error_view, 27);
    }

    public TestPerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, INCLUDES, VIEW_IDS));
    }

    private TestPerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (BarChart) bindings[9],
                (CardView) bindings[13], (CardView) bindings[7], (CardView) bindings[10],
                (BarChart) bindings[15], (EmptyPerformanceBinding) bindings[4],
                (ErrorView) bindings[27], (AttendanceItemBindingBase) bindings[3],
                (NoViewBinding) bindings[2], (LineChart) bindings[12],
                (NestedScrollView) bindings[6], (RecyclerView) bindings[25],
                (RecyclerView) bindings[5], (ConstraintLayout) bindings[16],
                (AppCompatTextView) bindings[26]);
        // Each non-null child is registered as contained, so its rebind requests go through this
        // binding.
        if (this.emptyPerformance != null) {
            setContainedBinding(this.emptyPerformance);
        }
        if (this.attendanceAdapter != null) {
            setContainedBinding(this.attendanceAdapter);
        }
        if (this.pageTitle != null) {
            setContainedBinding(this.pageTitle);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // This flag is cleared first, then each child runs its own pending bindings in the order
        // page title, attendance, empty state.
        executeBindingsOn(this.pageTitle);
        executeBindingsOn(this.attendanceAdapter);
        executeBindingsOn(this.emptyPerformance);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in any child counts as pending here. For example, an empty-state child
        // invalidated on its own makes this return true even when this flag is 0.
        if (this.pageTitle.hasPendingBindings()) {
            return true;
        }
        if (this.attendanceAdapter.hasPendingBindings()) {
            return true;
        }
        if (this.emptyPerformance.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks this binding with 8 and invalidates every child before requesting a rebind, so
            // the next pass covers all three children as well.
            this.dirtyFlags = 8L;
        }
        this.pageTitle.invalidateAll();
        this.attendanceAdapter.invalidateAll();
        this.emptyPerformance.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
