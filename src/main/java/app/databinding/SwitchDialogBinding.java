/*
 * Binds the switch dialog, whose RelativeLayout root holds a title, a message and a done button
 * found by id. The done button (slot 3) and the message text (slot 2) are handed to the
 * ButtonRowBindingBase parent, and the title in slot 1 is not kept. executeBindings only clears
 * the flag that invalidateAll sets, since nothing is bound from variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.resources5.R;

public final class SwitchDialogBinding extends ButtonRowBindingBase{

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.switch_title, 1);
        VIEW_IDS.put(R.id.switch_msg, 2);
        VIEW_IDS.put(R.id.switch_done, 3);
    }

    public SwitchDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots cover the root at index 0 and the three ids mapped in VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private SwitchDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[3], (AppCompatTextView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // Sets rather than ORs the flag, which is enough because value 1 is the only bit used
        // here.
        synchronized (this) {
            this.dirtyFlags = 1L;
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
