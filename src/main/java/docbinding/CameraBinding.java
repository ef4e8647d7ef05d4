/*
 * Wires the camera screen's layout into its binding base class. The constructor finds the eleven
 * id-tagged views through mapBindings, hands them to the superclass in slot order and registers
 * itself on the root. The dirty flag is the only state: invalidateAll sets it and executeBindings
 * clears it, both under the binding's lock.
 */
package docbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import app.ui.feedback.FragmentCameraBinding;
import com.beltavik.commonutils.widgets.ErrorView;
import com.vallenix.doc.utils.widgets.DrawingView;
import com.vallenix.doc.utils.widgets.PictureWindowView;

import com.vallenix.doc.R;

/**
 * Binding for fragment_camera. It has no expressions, so a rebind just clears the dirty flag.
 */
public final class CameraBinding extends FragmentCameraBinding  {

    /**
     * Maps each layout view id to its slot in the array that mapBindings fills; slot 0 is the
     * root, so the ids take slots 1 to 11.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.flCameraPreview, 1);
        sViewsWithIds.put(R.id.dvDrawingView, 2);
        sViewsWithIds.put(R.id.error_view, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_camera, 5);
        sViewsWithIds.put(R.id.iv_flash, 6);
        sViewsWithIds.put(R.id.layout_controls, 7);
        sViewsWithIds.put(R.id.layout_gallery, 8);
        sViewsWithIds.put(R.id.layout_type, 9);
        sViewsWithIds.put(R.id.pwvPictureWindow, 10);
        sViewsWithIds.put(R.id.loader, 11);
    }

    public CameraBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the array size: the root plus the eleven mapped views. Adding a view id above
        // means this count must grow with it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private CameraBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers above, so a view whose type in the layout differs from
        // its cast fails with ClassCastException at construction.
        super(bindingComponent, root
                , (FrameLayout) bindings[1]
                , (DrawingView) bindings[2]
                , (ErrorView) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[6]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[9]
                , (PictureWindowView) bindings[10]
                , (ProgressBar) bindings[11]
                );
        ((View) bindings[0]).setTag(null);

        setRootTag(root);
        // The field initializer has already set the flag to all ones; this lowers it to 1 and
        // schedules a rebind, so a fresh binding reports pending bindings until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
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
