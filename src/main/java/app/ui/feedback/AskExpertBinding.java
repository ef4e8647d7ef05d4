/*
 * Binds a card with a title, an ask-now button, a doubts-left text and a timer row with its text,
 * and exposes all but the title through BaseAskExpertBinding. The public constructor maps six
 * slots by id, and the private one casts them into the parent's fields and sets the dirty flag.
 * executeBindings only clears that flag, because no variables exist.
 */
package app.ui.feedback;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.R;

public final class AskExpertBinding extends BaseAskExpertBinding  {

    /**
     * Index 0 is the root card; the five ids take slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title_ask_expert, 1);
        sViewsWithIds.put(R.id.bt_ask_now, 2);
        sViewsWithIds.put(R.id.tv_doubts_left, 3);
        sViewsWithIds.put(R.id.layout_timer, 4);
        sViewsWithIds.put(R.id.tv_timer, 5);
    }

    public AskExpertBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AskExpertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order differs from the slot order: button slot 2, timer layout slot 4,
        // doubts text slot 3, timer text slot 5.
        super(bindingComponent, root
                   ,(AppCompatButton) bindings[2]
                   ,(LinearLayoutCompat) bindings[4]
                   ,(AppCompatTextView) bindings[3]
                   ,(AppCompatTextView) bindings[5]
                );
        // view without a field, only its type is checked
        AppCompatTextView titleText = (AppCompatTextView) bindings[1];
        ((CardView) bindings[0]).setTag(null);

        // Links this binding to the root view.
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so the first pass clears the initial all-ones value.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // A pass does no view work and only resets the flag.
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
