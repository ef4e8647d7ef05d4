/*
 * Binds the days label layout, which has no views with ids and no variables. With both tables
 * null, mapBindings fills only slot 0, the root, and the base class gets no views. Each pass only
 * clears the flag.
 */
package commonbinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.beltavik.commonutils.R;
import com.beltavik.commonutils.databinding.LayoutDaysLabelBinding;

/**
 * LayoutDaysLabelBinding has no variables: the binding only looks its views up once.
 */
public class LayoutDaysLabelBindingImpl extends LayoutDaysLabelBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Null rather than an empty table: no view in this layout needs a slot, so the array size
    // passed below is 1.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public LayoutDaysLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private LayoutDaysLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only the root is in the array. It is used just to clear its tag before setRootTag links this
    // binding to it.
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
