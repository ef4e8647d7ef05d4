package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.resources5.ResourceIds;
import bindingres.TagIds;

/**
 * Binding with a CardView root. The title and message slots are mapped but not kept.
 */
public final class ParentSwitchBindingImpl extends ParentSwitchBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(ResourceIds.ViewIds.iv_close, 1);
        VIEW_IDS.put(ResourceIds.ViewIds.tv_title, 2);
        VIEW_IDS.put(ResourceIds.ViewIds.tv_msg, 3);
        // Slot 4 becomes button. Slot 1 (iv_close) becomes closeImage.
        VIEW_IDS.put(ResourceIds.ViewIds.btn_switch_parent_profile, 4);
    }

    public ParentSwitchBindingImpl(androidx.databinding.c_2 bindingComponent, View root) {
        // 5 slots: the root plus the four ids above.
        Object[] bindings = ViewDataBinding.j(bindingComponent, root, 5, null, VIEW_IDS);
        super(bindingComponent, root, (AppCompatButton) bindings[4], (AppCompatImageView) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(TagIds.dataBinding, this);
        h();
    }

    @Override
    public final void b() {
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
