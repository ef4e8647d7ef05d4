/*
 * Concrete binding for the challenger loading layout: it resolves the loader image and description
 * text by id into the parent's fields, and because the layout binds no variables or observables,
 * executing bindings only clears the dirty flags.
 */
package challengerbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallenix.challenger_library.R;
import com.vallenix.challenger_library.databinding.ActivityJeeChallengerBinding;

public class JeeChallengerActivityBinding extends ActivityJeeChallengerBinding {

    /**
     * Id-to-slot map for mapBindings: slot 0 is the root, so the two views take slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.chl_loader_gif, 1);
        sViewsWithIds.put(R.id.loading_description, 2);
    }

    public JeeChallengerActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots (root plus two views) and no include layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private JeeChallengerActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which watches nothing and returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll sets it to 1, and executeBindings
     * sets it to 0, which hasPendingBindings reads as clean.
     */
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
