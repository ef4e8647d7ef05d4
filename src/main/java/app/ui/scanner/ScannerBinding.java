/*
 * Binds a scanner screen with a camera preview, back button, title, scanner image, top view and
 * flash button. It passes four of them to BaseScannerBinding and only type-checks the title and
 * scanner image. The public constructor maps seven slots by id, and the private one casts them and
 * sets the dirty flag. executeBindings only clears that flag, because there are no variables.
 */
package app.ui.scanner;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources5.R;

public final class ScannerBinding extends BaseScannerBinding  {

    /**
     * Maps the six ids to slots 1 to 6; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.camera_preview, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_scanner, 4);
        sViewsWithIds.put(R.id.v_top, 5);
        sViewsWithIds.put(R.id.iv_flash, 6);
    }

    public ScannerBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ScannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives preview slot 1, back slot 2, flash slot 6 and top view slot 5, in
        // that order.
        super(bindingComponent, root,
                (PreviewView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[6]
                , (View) bindings[5]
                );
        // views without a field, only their types are checked
        AppCompatImageView scannerImage = (AppCompatImageView) bindings[4];
        AppCompatTextView titleText = (AppCompatTextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Links this binding to the root view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so the pass only resets the flag.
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
