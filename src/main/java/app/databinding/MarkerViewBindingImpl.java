package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources5.ResourceIds;
import bindingres.TagIds;

/**
 * Marker binding that keeps only the root layout. The image and text slots are not stored.
 */
public final class MarkerViewBindingImpl extends MarkerBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slots 1 and 2 are mapped but not handed to the base.
        VIEW_IDS.put(ResourceIds.ViewIds.iv_marker, 1);
        VIEW_IDS.put(ResourceIds.ViewIds.tv_marker, 2);
    }

    public MarkerViewBindingImpl(androidx.databinding.c_2 bindingComponent, View root) {
        // 3 slots: the root plus iv_marker and tv_marker.
        Object[] bindings = ViewDataBinding.j(bindingComponent, root, 3, null, VIEW_IDS);
        // Slot 0 is the root, so markerLayout is the same view as root.
        super(root, (ConstraintLayout) bindings[0], bindingComponent);
        this.markerLayout.setTag(null);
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
