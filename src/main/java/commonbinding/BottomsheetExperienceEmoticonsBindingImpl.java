/*
 * Binds the experience emoticons bottom sheet, whose five emoji cells are each the same included
 * layout with its own child binding. mapBindings fills nine slots from two tables: the includes
 * land in slots 2 to 6, and the close icon and title in slots 7 and 8. The constructor links each
 * child to this binding. From then on, invalidateAll, hasPendingBindings and executeBindings each
 * handle this binding's own flag first and then the five children, so the sheet rebinds as one
 * unit.
 */
package commonbinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.beltavik.commonutils.R;
import com.beltavik.commonutils.databinding.BottomsheetExperienceEmoticonsBinding;
import com.beltavik.commonutils.databinding.IncludeEmoticonsBinding;

/**
 * BottomsheetExperienceEmoticonsBinding has no variables: the binding only looks its views up once.
 */
public class BottomsheetExperienceEmoticonsBindingImpl extends BottomsheetExperienceEmoticonsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The emoji row (slot 1) holds the five includes, in slots 2 to 6.
    sIncludes.setIncludes(1,
        new String[] {"include_emoticons", "include_emoticons", "include_emoticons", "include_emoticons", "include_emoticons"},
        new int[] {2, 3, 4, 5, 6},
        new int[] {R.layout.include_emoticons, R.layout.include_emoticons, R.layout.include_emoticons, R.layout.include_emoticons, R.layout.include_emoticons});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 7);
    sViewsWithIds.put(R.id.tv_title, 8);
  }

  private long mDirtyFlags = -1L;

  public BottomsheetExperienceEmoticonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private BottomsheetExperienceEmoticonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[8], (IncludeEmoticonsBinding) bindings[2], (IncludeEmoticonsBinding) bindings[3], (IncludeEmoticonsBinding) bindings[4], (IncludeEmoticonsBinding) bindings[5], (IncludeEmoticonsBinding) bindings[6]);
    ((View) bindings[1]).setTag(null);
    // Marks this binding as the container of each child, so a rebind a child requests goes through
    // this one and runs from executeBindings below rather than on its own.
    setContainedBinding(this.incRating1);
    setContainedBinding(this.incRating2);
    setContainedBinding(this.incRating3);
    setContainedBinding(this.incRating4);
    setContainedBinding(this.incRating5);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Each child is invalidated as well, so a full refresh reaches every emoji cell; the single
    // requestRebind after them covers all six bindings.
    incRating1.invalidateAll();
    incRating2.invalidateAll();
    incRating3.invalidateAll();
    incRating4.invalidateAll();
    incRating5.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked one child at a time after this binding's own flag; the first pending one ends the
    // search with true.
    if (incRating1.hasPendingBindings()) {
      return true;
    }
    if (incRating2.hasPendingBindings()) {
      return true;
    }
    if (incRating3.hasPendingBindings()) {
      return true;
    }
    if (incRating4.hasPendingBindings()) {
      return true;
    }
    if (incRating5.hasPendingBindings()) {
      return true;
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
    // Runs the five children's bindings in turn, one to five, because as contained bindings they
    // are driven from here and not scheduled by themselves.
    executeBindingsOn(incRating1);
    executeBindingsOn(incRating2);
    executeBindingsOn(incRating3);
    executeBindingsOn(incRating4);
    executeBindingsOn(incRating5);
  }
}
