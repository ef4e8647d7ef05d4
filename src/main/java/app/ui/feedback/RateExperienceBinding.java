/*
 * Binds a rate-experience card with a title, rating bar, feedback edit text and send button, and
 * exposes all but the title through BaseRateExperienceBinding. The public constructor maps five
 * slots by id. The private one casts them into the parent's fields, type-checks the title and sets
 * the dirty flag. executeBindings only clears the flag, because no variables exist.
 */
package app.ui.feedback;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.R;

import com.google.android.material.card.MaterialCardView;

public final class RateExperienceBinding extends BaseRateExperienceBinding  {

    /**
     * Slot indices for the four ids; slot 0 is the root MaterialCardView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ratingBar, 2);
        sViewsWithIds.put(R.id.et_feedback, 3);
        sViewsWithIds.put(R.id.bt_send_feedback, 4);
    }

    public RateExperienceBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RateExperienceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives send button slot 4, edit text slot 3 and rating bar slot 2, in that
        // order.
        super(bindingComponent, root
                   ,(AppCompatButton) bindings[4]
                   ,(AppCompatEditText) bindings[3]
                   ,(AppCompatRatingBar) bindings[2]
                );
        // view without a field, only its type is checked
        AppCompatTextView titleText = (AppCompatTextView) bindings[1];
        ((MaterialCardView) bindings[0]).setTag(null);

        // Links this binding to the root view.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and requests a rebind.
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
