/*
 * Holds the eight views of the common bottom sheet dialog, found once in the inflated tree and
 * passed in slot order to the base binding: close icon, two action buttons, title, subtitle, icon,
 * header and options list. No variables are bound, so a pass only clears the dirty flag.
 */
package fm;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.beltavik.myaakashapp.R;

/**
 * Binding of fragment_common_bottom_sheet_dialog, created by com.drarorex.core.DataBinderMapperImpl for the tagged root.
 */
public class FragmentCommonBottomSheetDialogBinding extends com.drarorex.core.databinding.FragmentCommonBottomSheetDialogBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers must match the casts in the private constructor; swapping two could throw
    // ClassCastException or hand the base the wrong view.
    sViewsWithIds.put(R.id.im_cross, 1);
    sViewsWithIds.put(R.id.btn_negative_action, 2);
    sViewsWithIds.put(R.id.btn_positive_action, 3);
    sViewsWithIds.put(R.id.tv_bottom_sheet_title, 4);
    sViewsWithIds.put(R.id.tv_bottom_sheet_sub_title, 5);
    sViewsWithIds.put(R.id.iv_bottom_sheet_icon, 6);
    sViewsWithIds.put(R.id.tv_header, 7);
    sViewsWithIds.put(R.id.rv_options, 8);
  }

  private long mDirtyFlags = -1L;

  public FragmentCommonBottomSheetDialogBinding(DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root at 0 plus the eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private FragmentCommonBottomSheetDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (Button) bindings[2], (Button) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[6], (TextView) bindings[7], (RecyclerView) bindings[8]);
    ((ViewGroup) bindings[0]).setTag(null);
    // Stores this binding on the root, whose layout tag was just cleared, so the binding can be
    // found from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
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
  public boolean setVariable(int variableId, Object variable) {
    // This layout has no variables, so every id is refused.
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
  }
}
