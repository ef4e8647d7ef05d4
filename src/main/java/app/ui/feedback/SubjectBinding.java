/*
 * Binds a subject selection sheet with a title, close icon, subject RecyclerView and proceed
 * button, and exposes all but the title through BaseSubjectBinding. The public constructor maps
 * five slots by id. The private one casts them into the parent's fields, type-checks the title and
 * sets the dirty flag. executeBindings only clears that flag, because no variables exist.
 */
package app.ui.feedback;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.R;

public final class SubjectBinding extends BaseSubjectBinding  {

    /**
     * Slot indices for the four ids; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.rv_subject, 3);
        sViewsWithIds.put(R.id.bt_proceed, 4);
    }

    public SubjectBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SubjectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives proceed button slot 4, close icon slot 2 and RecyclerView slot 3, in
        // that order.
        super(bindingComponent, root,
                (AppCompatButton) bindings[4]
                , (AppCompatImageView) bindings[2]
                , (RecyclerView) bindings[3]
                );
        // view without a field, only its type is checked
        AppCompatTextView titleText = (AppCompatTextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Links this binding to the root view.
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so the binding stays pending until its first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The pass does no view work; it only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean hasPendingBindings() {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
