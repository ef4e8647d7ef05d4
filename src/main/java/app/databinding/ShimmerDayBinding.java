/*
 * Binds a loading placeholder whose root is a ShimmerFrameLayout wrapping a LinearLayoutCompat.
 * mapBindings fills 11 slots, and six of them go to ShimmerDayBindingBase: a ComposeView and five
 * placeholder views. There are no variables, so invalidateAll and executeBindings only set and
 * clear one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.resources5.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerDayBinding extends ShimmerDayBindingBase {

  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  public ShimmerDayBinding(DataBindingComponent bindingComponent, View root) {
    // Eleven slots: the shimmer root at 0, the inner linear layout at 1 and ids at 2 to 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private ShimmerDayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot to argument: 10 compose_day_view, 7 divider, 9 lables, 8 month, 4 title1 and 6 title2.
    // Slots 2, 3 and 5 are mapped but not kept.
    super(bindingComponent, root,
        (ComposeView) bindings[10],
        (View) bindings[7],
        (View) bindings[9],
        (View) bindings[8],
        (View) bindings[4],
        (View) bindings[6]);
    ((ShimmerFrameLayout) bindings[0]).setTag(null);
    ((LinearLayoutCompat) bindings[1]).setTag(null);
    // Both untagged containers, slots 0 and 1, have their binding tags cleared before the root is
    // linked.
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
        // Clearing is the whole pass; no view is written.
        mDirtyFlags = 0;
    }
  }

  static {
    // Slot 1 has no id, so it is found through its tag rather than through this map.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_header, 2);
    sViewsWithIds.put(R.id.iv_circle1, 3);
    sViewsWithIds.put(R.id.title1, 4);
    sViewsWithIds.put(R.id.iv_circle2, 5);
    sViewsWithIds.put(R.id.title2, 6);
    sViewsWithIds.put(R.id.divider, 7);
    sViewsWithIds.put(R.id.month, 8);
    sViewsWithIds.put(R.id.lables, 9);
    sViewsWithIds.put(R.id.compose_day_view, 10);
  } 

  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
