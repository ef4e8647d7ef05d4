/*
 * Binds a PackageModel's title into the package item. setPackage stores the model, sets a dirty
 * bit and schedules a pass. executeBindings takes and clears the bits under the lock, then sets
 * the title text from the model, or null when no model is set. The tick icon is exposed but never
 * written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltavik.datalib.models.challenger.PackageModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.resources5.ViewIds;

public final class PackageItemBindingImpl2 extends PackageItemBinding2 {

    public static final SparseIntArray viewIds;

    /**
     * Bit 1 marks a new model and bit 2 a full invalidation. The constructor's invalidateAll
     * replaces -1 with 2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        // The tick icon carries no binding tag, so it is found by id into slot 2 and its tag is
        // not cleared.
        viewIds.put(ViewIds.iv_tick, 2);
    }

    public PackageItemBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private PackageItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                root,
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[1],
                (ConstraintLayout) bindings[0],
                bindingComponent
        );
        rootLayout.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        PackageModel packageModel;
        String title;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        packageModel = this.packageModel;

        // Right after construction dirtyFlags is 2 and no model is set, so the title text is set
        // to null.
        if ((dirtyFlags & 3L) != 0L && packageModel != null) {
            title = packageModel.getTitle();
        } else {
            title = null;
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(titleText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setPackage(PackageModel packageModel) {
        this.packageModel = packageModel;
        synchronized (this) {
            // OR keeps an earlier invalidation bit. A bit set after executeBindings took its
            // snapshot waits for the next pass.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.packageModel);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for BR.packageModel; any other id is refused and changes nothing.
        if (BR.packageModel == variableId) {
            setPackage((PackageModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
