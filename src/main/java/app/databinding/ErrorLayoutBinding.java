package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources5.ResourceIds;
import bindingres.TagIds;

/**
 * Error layout reusing EmptyPerformanceBinding. Its single text view is tv_refresh in slot 5, not
 * a title or message.
 */
public final class ErrorLayoutBinding extends EmptyPerformanceBinding {

    /**
     * Slots 1 to 4 are mapped but not passed to the base.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(ResourceIds.ViewIds.tv_title, 1);
        VIEW_IDS.put(ResourceIds.ViewIds.tv_desc, 2);
        VIEW_IDS.put(ResourceIds.ViewIds.iv, 3);
        VIEW_IDS.put(ResourceIds.ViewIds.tv_msg, 4);
        VIEW_IDS.put(ResourceIds.ViewIds.tv_refresh, 5);
    }

    public ErrorLayoutBinding(androidx.databinding.c_2 bindingComponent, View root) {
        // 6 slots: the root plus the five ids above.
        Object[] bindings = ViewDataBinding.j(bindingComponent, root, 6, null, VIEW_IDS);
        super(bindingComponent, root, (AppCompatTextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(TagIds.dataBinding, this);
        h();
    }

    @Override
    public final void b() {
        // No variables to apply; b only clears the flags.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            // Any nonzero value makes f true until b clears it.
            this.dirtyFlags = 1L;
        }
        k();
    }

}
