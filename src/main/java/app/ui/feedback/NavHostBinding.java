/*
 * Binds a ConstraintLayout root holding a FragmentContainerView and exposes no views to callers.
 * The public constructor maps two slots by id, and the private one only type-checks the container
 * and sets the dirty flag. executeBindings only clears that flag, because there are no variables.
 */
package app.ui.feedback;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.resources2.R;

public final class NavHostBinding extends BaseNavHostBinding  {

    /**
     * The container takes slot 1; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nav_host_container, 1);
    }

    public NavHostBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private NavHostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes no views, so the container stays reachable only through the view tree.
        super(bindingComponent, root);
        // view without a field, only its type is checked
        FragmentContainerView navHostContainer = (FragmentContainerView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Links this binding to the root view.
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass only resets the flag.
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
