/*
 * Binds one calendar day cell: the date string given to setDate goes into the day text, and the
 * today label is looked up but never written. Two dirty bits drive it: setDate sets 0x1 and
 * invalidateAll sets 0x2. executeBindings copies and clears both under the lock, then writes the
 * text when either bit is set.
 */
package commonbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beltavik.commonutils.R;

import databinding.ItemCalendarCellBinding;

/**
 * Binds the date variable into the day text. The today label is only looked up, not bound.
 */
public class ItemCalendarCellBindingImpl extends ItemCalendarCellBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The day text isn't listed here; as a bound view it reaches slot 1 through its tag, which
        // the constructor clears once mapped.
        sViewsWithIds.put(R.id.tv_today, 2);
    }

    private long mDirtyFlags = -1L;

    public ItemCalendarCellBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemCalendarCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No id is accepted, so the date can only be set through setDate.
        return false;
    }

    @Override
    public void setDate(@Nullable String date) {
        this.mDate = date;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a copy before clearing means a setDate that lands while the text is written
            // sets its bit again for the next pass instead of being lost. Example: after
            // construction the flags are 0x2, and 0x2 & 0x3 is non-zero, so the text is set from
            // mDate.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvDate, mDate);
        }
    }
}
