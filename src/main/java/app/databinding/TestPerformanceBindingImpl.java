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

import app.resources5.ResourceIds;
import bindingres.TagIds;

/**
 * Screen binding with three included layouts. Its b, f and h also act on each nested binding.
 */
public final class TestPerformanceBindingImpl extends TestPerformanceBinding {

    /**
     * Sized to 28, the same as the bound-view array.
     */
    public static final ViewDataBinding.c_2 INCLUDES = new ViewDataBinding.c_2(28);

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // The three arrays in each call are parallel: entry n of each describes the same include.
        // Slots 2 and 4 get the page-title and empty-state bindings.
        INCLUDES.a(0, new int[]{2, 4},
                new int[]{ResourceIds.LayoutIds.item_page_title_test, ResourceIds.LayoutIds.layout_test_performance_empty},
                new String[]{"item_page_title_test", "layout_test_performance_empty"});

        // Slot 3 gets the attendance include's binding.
        INCLUDES.a(1, new int[]{3},
                new int[]{ResourceIds.LayoutIds.adapter_class_attendance},
                new String[]{"adapter_class_attendance"});

        // Plain views start at slot 5, after slots 0 and 1 and the three include slots. The last
        // is 27, so 28 slots in all.
        VIEW_IDS.put(ResourceIds.ViewIds.rv_tab, 5);
        VIEW_IDS.put(ResourceIds.ViewIds.nested_scrollview, 6);
        VIEW_IDS.put(ResourceIds.ViewIds.card_view_overall, 7);
        VIEW_IDS.put(ResourceIds.ViewIds.tv_overall, 8);
        VIEW_IDS.put(ResourceIds.ViewIds.barChart, 9);
        VIEW_IDS.put(ResourceIds.ViewIds.card_view_subject, 10);
        VIEW_IDS.put(ResourceIds.ViewIds.tv_subject, 11);
        VIEW_IDS.put(ResourceIds.ViewIds.line_chart, 12);
        VIEW_IDS.put(ResourceIds.ViewIds.card_view_comparative, 13);
        VIEW_IDS.put(ResourceIds.ViewIds.tv_comparative_chart, 14);
        VIEW_IDS.put(ResourceIds.ViewIds.comparative_barChart, 15);
        VIEW_IDS.put(ResourceIds.ViewIds.test_wise_comparative_layout, 16);
        VIEW_IDS.put(ResourceIds.ViewIds.tv_test_wise_comparative_chart, 17);
        VIEW_IDS.put(ResourceIds.ViewIds.label_layout, 18);
        VIEW_IDS.put(ResourceIds.ViewIds.iv_you, 19);
        VIEW_IDS.put(ResourceIds.ViewIds.tv_you, 20);
        VIEW_IDS.put(ResourceIds.ViewIds.iv_average, 21);
        VIEW_IDS.put(ResourceIds.ViewIds.tv_average, 22);
        VIEW_IDS.put(ResourceIds.ViewIds.iv_topper, 23);
        VIEW_IDS.put(ResourceIds.ViewIds.tv_topper, 24);
        VIEW_IDS.put(ResourceIds.ViewIds.rv_comparative_test_wise_chart, 25);
        VIEW_IDS.put(ResourceIds.ViewIds.tv_view_More, 26);
        VIEW_IDS.put(ResourceIds.ViewIds.error_view, 27);
    }

    public TestPerformanceBindingImpl(androidx.databinding.c_2 bindingComponent, View root) {
        Object[] bindings = ViewDataBinding.j(bindingComponent, root, 28, INCLUDES, VIEW_IDS);
        super(bindingComponent, root, (BarChart) bindings[9],
                (CardView) bindings[13], (CardView) bindings[7], (CardView) bindings[10],
                (BarChart) bindings[15], (EmptyPerformanceBinding) bindings[4],
                (ErrorView) bindings[27], (AttendanceItemBindingBase) bindings[3],
                (NoViewBinding) bindings[2], (LineChart) bindings[12],
                (NestedScrollView) bindings[6], (RecyclerView) bindings[25],
                (RecyclerView) bindings[5], (ConstraintLayout) bindings[16],
                (AppCompatTextView) bindings[26]);
        // Sets each nested binding's i to this parent. Later methods call the nested bindings
        // unguarded, so these slots must be filled.
        if (this.emptyPerformance != null) {
            this.emptyPerformance.i = this;
        }
        if (this.attendanceAdapter != null) {
            this.attendanceAdapter.i = this;
        }
        if (this.pageTitle != null) {
            this.pageTitle.i = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(TagIds.dataBinding, this);
        h();
    }

    @Override
    public final void b() {
        // Own flags are cleared under the lock; the nested calls below run outside it.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.pageTitle.c();
        this.attendanceAdapter.c();
        this.emptyPerformance.c();
    }

    @Override
    public final boolean f() {
        // Only the own flags are read under the lock. The nested f calls run outside it and stop
        // at the first true.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.pageTitle.f()) {
            return true;
        }
        if (this.attendanceAdapter.f()) {
            return true;
        }
        if (this.emptyPerformance.f()) {
            return true;
        }
        return false;
    }

    @Override
    public final void h() {
        synchronized (this) {
            // Bit 3 (value 8) is set here, not bit 0. f only tests for nonzero.
            this.dirtyFlags = 8L;
        }
        // Each nested binding is marked before k runs on this one.
        this.pageTitle.h();
        this.attendanceAdapter.h();
        this.emptyPerformance.h();
        k();
    }

}
