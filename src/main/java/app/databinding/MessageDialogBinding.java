/*
 * Binds a message dialog layout with a done icon, title, message text and close button, and passes
 * three of those views to the fields inherited from ActionButtonsBinding. The public constructor
 * maps the view tree into a five-slot array, and the private one casts the slots into the parent's
 * fields. invalidateAll then marks the binding dirty. No variable is accepted, so every
 * executeBindings pass only clears that flag and never changes a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources5.R;

import com.google.android.material.button.MaterialButton;

public final class MessageDialogBinding extends ActionButtonsBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not listed and holds the root
     * card that the private constructor casts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_done, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_msg, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
    }

    public MessageDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 5 entries: the root at index 0 plus the four ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MessageDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 3 and 2 (close button, message text, title) go to the parent in that order; a
        // view of another type fails its cast here.
        super(bindingComponent, root
                , (MaterialButton) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                );
        // view without a field, only its type is checked
        AppCompatImageView doneIcon = (AppCompatImageView) bindings[1];
        ((CardView) bindings[0]).setTag(null);

        // Links this binding to the root view.
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer with 0x1 and requests a rebind,
        // so hasPendingBindings stays true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the flags, under the same
        // lock that hasPendingBindings reads.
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
        // A single bit is enough because nothing else is tracked.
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
