/*
 * Binds the image-crop screen. mapBindings fills an eleven-slot array with the root and ten
 * id-tagged views, and the constructor passes them to the superclass in slot order. Two slots are
 * wrapped as bindings of their own: the scan loader through LayoutScanLoaderBinding.bind and the
 * toolbar through a new ToolbarBinding. The viewfinder goes through as a plain View.
 */
package docbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import app.ui.feedback.FragmentImageCropBinding;
import app.ui.feedback.ToolbarBinding;
import com.canhub.cropper.CropImageView;
import com.vallenix.doc.databinding.LayoutScanLoaderBinding;

import com.vallenix.doc.R;

/**
 * Binding for fragment_image_crop. It has no expressions, so a rebind just clears the dirty flag.
 */
public final class ImageCropBinding extends FragmentImageCropBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.civ_doubt_image, 1);
        sViewsWithIds.put(R.id.iv_doubt, 2);
        sViewsWithIds.put(R.id.layout_controls, 3);
        sViewsWithIds.put(R.id.layout_done, 4);
        sViewsWithIds.put(R.id.layout_retake, 5);
        sViewsWithIds.put(R.id.layout_rotate, 6);
        sViewsWithIds.put(R.id.layout_scan_loader, 7);
        sViewsWithIds.put(R.id.scan_loader, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.viewfinder, 10);
    }

    public ImageCropBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the root's slot 0 plus the ten ids above, so this count has to follow the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ImageCropBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (CropImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (FrameLayout) bindings[7]
                , LayoutScanLoaderBinding.bind((View) bindings[8])
                , new ToolbarBinding(bindingComponent, (View) bindings[9])
                , (View) bindings[10]
                );
        ((View) bindings[0]).setTag(null);

        setRootTag(root);
        // Leaves the flag at 1, replacing the all-ones value the field initializer set after super
        // returned, and requests a rebind. hasPendingBindings therefore stays true until the first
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
        // Returns false for every id: the layout declares no variables, so nothing set from
        // outside is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never asks for a rebind.
        return false;
    }
}
