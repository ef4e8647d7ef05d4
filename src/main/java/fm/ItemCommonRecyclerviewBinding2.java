/*
 * Binds a recycler row: the options container, icon and text are found once in the inflated tree,
 * and the title variable is shown in the text view. In the dirty flags, value 1 marks a new title
 * and value 2 a full invalidation.
 */
package fm;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BR;
import com.beltavik.myaakashapp.R;

/**
 * Binding of item_common_recyclerview, created by com.drarorex.core.DataBinderMapperImpl for the tagged root.
 */
public class ItemCommonRecyclerviewBinding2 extends com.drarorex.core.databinding.ItemCommonRecyclerviewBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cl_options, 1);
    sViewsWithIds.put(R.id.iv_option, 2);
    sViewsWithIds.put(R.id.tv_option, 3);
  }

  private long mDirtyFlags = -1L;

  public ItemCommonRecyclerviewBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ItemCommonRecyclerviewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
    ((ViewGroup) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so a pending title bit is dropped; mask 3 in executeBindings
      // still covers value 2, so the title is applied anyway.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void setTitle(String title) {
    this.mTitle = title;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    // Tells property listeners on this binding that title changed, before the rebind is requested.
    notifyPropertyChanged(BR.title);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.title == variableId) {
      // A value that is not a String throws ClassCastException here.
      setTitle((String) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // the option text shows the bound title
    if ((dirtyFlags & 3L) != 0) {
      // Example: after a pass leaves the flags at 0, setTitle("Maths") ORs in 1; 1 and 3 is
      // non-zero, so the next pass writes Maths.
      TextViewBindingAdapter.setText(this.tvOption, mTitle);
    }
  }
}
