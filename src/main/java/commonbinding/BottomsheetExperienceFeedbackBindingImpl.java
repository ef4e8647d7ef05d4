/*
 * Binds the experience feedback bottom sheet: a submit button, remarks field, close icon, rating
 * image, description and title. No variables are bound, so the constructor does the only real
 * work, looking each view up through mapBindings and handing it to the base class by slot. The
 * dirty-flag methods just track and clear one empty pass.
 */
package commonbinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.beltavik.commonutils.R;
import com.beltavik.commonutils.databinding.BottomsheetExperienceFeedbackBinding;

/**
 * BottomsheetExperienceFeedbackBinding has no variables: the binding only looks its views up once.
 */
public class BottomsheetExperienceFeedbackBindingImpl extends BottomsheetExperienceFeedbackBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 6 follow this put order, and the private constructor reads them in the same
    // order. Slot 0 is the root, hence the array size of 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bt_submit, 1);
    sViewsWithIds.put(R.id.et_remarks, 2);
    sViewsWithIds.put(R.id.iv_close, 3);
    sViewsWithIds.put(R.id.iv_rating, 4);
    sViewsWithIds.put(R.id.tv_description, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
  }

  private long mDirtyFlags = -1L;

  public BottomsheetExperienceFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private BottomsheetExperienceFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Both image views are AppCompatImageView, so only slot order tells the close icon (3) from
    // the rating image (4). Swapping their puts above would swap which view each argument gets.
    super(bindingComponent, root, 0, (AppCompatButton) bindings[1], (AppCompatEditText) bindings[2], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6]);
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
