/*
 * Binds the loader item, a layout with a single Lottie animation view. mapBindings fills two
 * slots, the root and the animation view, and the constructor passes slot 1 to the base class. No
 * variables are bound, so each pass only clears the flag.
 */
package commonbinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.beltavik.commonutils.R;
import com.beltavik.commonutils.databinding.ItemLoaderBinding;

/**
 * ItemLoaderBinding has no variables: the binding only looks its views up once.
 */
public class ItemLoaderBindingImpl extends ItemLoaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 here matches the cast to LottieAnimationView in the private constructor. The array
    // has two slots because slot 0 is the root.
    sViewsWithIds.put(R.id.lottie_animation_view, 1);
  }

  private long mDirtyFlags = -1L;

  public ItemLoaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemLoaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LottieAnimationView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Sets the flag's one bit so the next pass counts as pending, though the pass itself has
    // nothing to write.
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
