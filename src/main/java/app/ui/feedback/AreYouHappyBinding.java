/*
 * Binds a card with a done icon, title, description and close button, and exposes only the button
 * through BaseAreYouHappyBinding. The public constructor maps the tree into five slots by id. The
 * private one hands slot 4 to the parent and only type-checks slots 1 to 3, then sets the dirty
 * flag. With no variables, executeBindings just clears the flag and setVariable rejects every id.
 */
package app.ui.feedback;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.R;

public final class AreYouHappyBinding extends BaseAreYouHappyBinding  {

    /**
     * Slot indices for the four views found by id; index 0 is the root card.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_done, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_des, 3);
        sViewsWithIds.put(R.id.bt_clode, 4);
    }

    public AreYouHappyBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AreYouHappyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the button in slot 4 is kept; the parent stores it as closeButton.
        super(bindingComponent, root
                   ,(AppCompatButton) bindings[4]
                );
        // views without a field, only their types are checked
        AppCompatImageView doneIcon = (AppCompatImageView) bindings[1];
        AppCompatTextView descriptionText = (AppCompatTextView) bindings[3];
        AppCompatTextView titleText = (AppCompatTextView) bindings[2];
        ((CardView) bindings[0]).setTag(null);

        // Links this binding to the root view.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and requests a rebind, so the binding
        // reports pending work until the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to evaluate, so a pass only clears the flag.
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
