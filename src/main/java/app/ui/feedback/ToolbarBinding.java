/*
 * Maps the toolbar layout's views into fields in one pass and registers itself on its root view.
 * The public constructor runs mapBindings, which fills a three-slot array; the private one casts
 * those slots into fields, clears the root's tag and marks the binding dirty. Nothing is observed
 * and no variables exist.
 */
package app.ui.feedback;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.R;

/**
 * Binding for layout_toolbar: the back button and the subject title. It has no expressions, so a
 * rebind just clears the flag.
 */
public class ToolbarBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array: the back button to 1, the title to 2;
     * slot 0 is the root view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_subject, 2);
    }

    // views
    public final AppCompatImageView ivBack;
    public final AppCompatTextView subjectText;

    public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two id-mapped views; null means the layout has no
        // included bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivBack = (AppCompatImageView) bindings[1];
        this.subjectText = (AppCompatTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding on the root view's tag, so the binding can be found again from the
        // view.
        setRootTag(root);
        // Sets the flag to 1 and schedules executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean hasPendingBindings() {
        // The flag starts as all ones, so the binding reports pending work until the first
        // executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused and callers see false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a change never asks for a rebind.
        return false;
    }
}
