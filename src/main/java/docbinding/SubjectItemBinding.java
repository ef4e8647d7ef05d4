/*
 * Binds one subject row: mapBindings fills a two-slot array with the root and the subject name
 * view, which is kept as tvSubjectName. Unlike the screen bindings, it extends ViewDataBinding
 * directly and so declares its own view field.
 */
package docbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallenix.doc.R;

/**
 * Binding for item_select_subject: one subject's name in the picker. It has no expressions, so a
 * rebind just clears the dirty flag.
 */
public final class SubjectItemBinding extends ViewDataBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_subject_name, 1);
    }

    // views
    public final TextView tvSubjectName;

    public SubjectItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private SubjectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding tracks; it tracks none.
        super(bindingComponent, root, 0);
        // Slot 1 is the name text. Slot 0, the root, must be a FrameLayout, since it is cast to
        // one when its tag is cleared.
        this.tvSubjectName = (TextView) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);

        setRootTag(root);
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
        // Rebinding is scheduled here, not run; with no expressions, the later executeBindings
        // only clears the flag.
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
