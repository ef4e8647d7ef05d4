/*
 * Builds the create-doubt screen's binding. mapBindings collects the root and five id-tagged views
 * into a six-slot array, and the constructor passes them to the superclass in slot order. The
 * toolbar slot is wrapped in its own ToolbarBinding, and the dirty flag is the only state.
 */
package docbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import app.ui.feedback.FragmentCreateDoubtBinding;
import app.ui.feedback.ToolbarBinding;

import com.vallenix.doc.R;

/**
 * Binding for fragment_create_doubt. It has no expressions, so a rebind just clears the dirty flag.
 */
public final class CreateDoubtFragmentBinding extends FragmentCreateDoubtBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_msg, 1);
        sViewsWithIds.put(R.id.iv_doubt, 2);
        sViewsWithIds.put(R.id.tv_submit, 3);
        sViewsWithIds.put(R.id.loader, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    public CreateDoubtFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 6 covers slot 0 for the root plus the five ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CreateDoubtFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar's view is given a nested ToolbarBinding built with this binding's component,
        // instead of being passed through bare.
        super(bindingComponent, root
                , (AppCompatEditText) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (ProgressBar) bindings[4]
                , new ToolbarBinding(bindingComponent, (View) bindings[5])
                );
        ((View) bindings[0]).setTag(null);

        // Tags the root with this binding so the binding can be found again from the view.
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
        // Reads the flag under the same lock its writers take; without it, a long field is not
        // guaranteed to be read atomically.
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
