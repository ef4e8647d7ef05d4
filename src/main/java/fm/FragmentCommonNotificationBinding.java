/*
 * Binds the common notification layout, which maps only its root view; with no variables, its one
 * dirty bit says whether a rebind is still owed.
 */
package fm;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;

import com.beltavik.myaakashapp.R;

/**
 * Binding of fragment_common_notification, created by com.drarorex.core.DataBinderMapperImpl for the tagged root.
 */
public class FragmentCommonNotificationBinding extends com.drarorex.core.databinding.FragmentCommonNotificationBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
  }

  /**
   * Every bit is set until the constructor's invalidateAll leaves the value 1.
   */
  private long mDirtyFlags = -1L;

  public FragmentCommonNotificationBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private FragmentCommonNotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ((ViewGroup) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    // Requests a rebind pass; with no variables that pass only clears the flag.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until executeBindings resets the flag to 0.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The copy and the reset happen together under the lock, so an invalidateAll racing the pass
    // is not lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
