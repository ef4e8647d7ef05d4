/*
 * Binds the error layout by locating its views by id and exposing the refresh text view through
 * the EmptyPerformanceBinding parent. It has no variables: setVariable rejects every id, and
 * executeBindings only clears the dirty flag that invalidateAll sets. As a result,
 * hasPendingBindings is true only between an invalidate and the next bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources5.R;

public final class ErrorLayoutBinding extends EmptyPerformanceBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Ids map to fixed slots of the six-entry array. Slot 5 (tv_refresh) is the one passed up
        // as textView, while slot 0 is the root ConstraintLayout.
        VIEW_IDS.put(R.id.tv_title, 1);
        VIEW_IDS.put(R.id.tv_desc, 2);
        VIEW_IDS.put(R.id.iv, 3);
        VIEW_IDS.put(R.id.tv_msg, 4);
        VIEW_IDS.put(R.id.tv_refresh, 5);
    }

    public ErrorLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private ErrorLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, telling the caller the layout declares no variable with that
        // id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
