/*
 * Binds an icon-and-title row. mapBindings fills four slots: the root, the icon, the title and an
 * arrow. The icon and the title go to ItemRowBindingBase, while the arrow is mapped but not kept.
 * There are no variables, so the single dirty bit is only set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.resources5.R;

public final class ItemRowBinding extends ItemRowBindingBase {

  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  public ItemRowBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root and the three ids below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ItemRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 (iv_icon) and slot 2 (tv_title) are passed on; slot 3 (iv_arrow) is dropped.
    super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit marks a refresh.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True until executeBindings clears the bit.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing is the whole pass.
        mDirtyFlags = 0;
    }
  }

  static {
    // The ids are listed in layout order after the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_icon, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.iv_arrow, 3);
  } 

  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
