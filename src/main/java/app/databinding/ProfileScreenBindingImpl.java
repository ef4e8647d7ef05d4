/*
 * Maps the profile options layout into ProfileScreenBinding. The screen binds no data itself.
 * executeBindings clears its flag and runs the five included row bindings. hasPendingBindings
 * reports pending if this binding or any row has work, and invalidateAll marks this binding and
 * every row before requesting one rebind. All three walk the rows in slot order 2 to 6. The
 * constructor links each non-null row as a contained binding, so the rows' rebind requests go
 * through this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import app.resources5.LayoutIds;
import app.resources5.ViewIds;

public final class ProfileScreenBindingImpl extends ProfileScreenBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;

    static {
        // Twenty slots. Slot 0 is the root LinearLayout, 1 is the LinearLayoutCompat that holds
        // the includes, 2 to 6 are the five rows, and 7 to 19 are views found by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(20);
        // All five rows use the same layout_more_item. Only the slot, and so which field receives
        // it, tells them apart.
        includedLayouts.setIncludes(
                1,
                new String[]{
                        "layout_more_item",
                        "layout_more_item",
                        "layout_more_item",
                        "layout_more_item",
                        "layout_more_item"
                },
                new int[]{2, 3, 4, 5, 6},
                new int[]{
                        LayoutIds.layout_more_item,
                        LayoutIds.layout_more_item,
                        LayoutIds.layout_more_item,
                        LayoutIds.layout_more_item,
                        LayoutIds.layout_more_item
                });
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.nsv_options, 7);
        viewIds.put(ViewIds.toolbar, 8);
        viewIds.put(ViewIds.cv_profile_pic, 9);
        viewIds.put(ViewIds.initial_name, 10);
        viewIds.put(ViewIds.tv_name, 11);
        viewIds.put(ViewIds.tv_class, 12);
        viewIds.put(ViewIds.switch_compose_view, 13);
        viewIds.put(ViewIds.divider, 14);
        viewIds.put(ViewIds.tv_support, 15);
        viewIds.put(ViewIds.ll_branch_contact, 16);
        viewIds.put(ViewIds.ll_tc, 17);
        viewIds.put(ViewIds.tv_logout, 18);
        // These slots must match the casts in the private constructor. For example, tv_name goes
        // to slot 11, which becomes tvName.
        viewIds.put(ViewIds.compose_view, 19);
    }

    public ProfileScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree once and fills each slot by binding tag, by include or by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includedLayouts, viewIds));
    }

    private ProfileScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The row fields take slots out of order: llChangePackage is slot 3, llFeePayment is slot 4,
        // llLorroTia is slot 2, llRateUs is slot 6 and llShare is slot 5.
        super(
                bindingComponent,
                root,
                (ComposeView) bindings[19],
                (FrameLayout) bindings[9],
                (View) bindings[14],
                (MaterialTextView) bindings[10],
                (LinearLayoutCompat) bindings[16],
                (ItemRowBindingBase) bindings[3],
                (ItemRowBindingBase) bindings[4],
                (ItemRowBindingBase) bindings[2],
                (ItemRowBindingBase) bindings[6],
                (ItemRowBindingBase) bindings[5],
                (LinearLayoutCompat) bindings[17],
                (ComposeView) bindings[13],
                (ConstraintLayout) bindings[8],
                (MaterialTextView) bindings[12],
                (MaterialTextView) bindings[18],
                (MaterialTextView) bindings[11]
        );
        NestedScrollView optionsScroll = (NestedScrollView) bindings[7];
        MaterialTextView supportLabel = (MaterialTextView) bindings[15];
        // Link the included bindings back to this one.
        ViewDataBinding llChangePackage = this.llChangePackage;
        if (llChangePackage != null) {
            setContainedBinding(llChangePackage);
        }
        ViewDataBinding llFeePayment = this.llFeePayment;
        if (llFeePayment != null) {
            setContainedBinding(llFeePayment);
        }
        ViewDataBinding llLorroTia = this.llLorroTia;
        if (llLorroTia != null) {
            setContainedBinding(llLorroTia);
        }
        ViewDataBinding llRateUs = this.llRateUs;
        if (llRateUs != null) {
            setContainedBinding(llRateUs);
        }
        ViewDataBinding llShare = this.llShare;
        if (llShare != null) {
            setContainedBinding(llShare);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Marks this binding and all five rows dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs each row's own pending pass inside this one. llLorroTia comes first because it sits
        // in slot 2.
        executeBindingsOn(llLorroTia);
        executeBindingsOn(llChangePackage);
        executeBindingsOn(llFeePayment);
        executeBindingsOn(llShare);
        executeBindingsOn(llRateUs);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        // Returns as soon as one row reports pending work.
        if (llLorroTia.hasPendingBindings()) return true;
        if (llChangePackage.hasPendingBindings()) return true;
        if (llFeePayment.hasPendingBindings()) return true;
        if (llShare.hasPendingBindings()) return true;
        if (llRateUs.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32L is a single bit. executeBindings only needs the value to be non-zero and clears
            // it whole.
            dirtyFlags = 32L;
        }
        llLorroTia.invalidateAll();
        llChangePackage.invalidateAll();
        llFeePayment.invalidateAll();
        llShare.invalidateAll();
        llRateUs.invalidateAll();
        // The rows are invalidated before the rebind request, so this single pass also redraws
        // them through executeBindingsOn.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so false is returned for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
