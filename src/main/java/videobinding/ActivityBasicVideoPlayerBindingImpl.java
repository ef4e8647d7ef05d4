/*
 * Binds the basic video player layout's three views to fields of the binding: a frame layout, the
 * player view and a close image. The static table gives each view id its slot in the array that
 * mapBindings fills, with slot 0 left for the root. The class has no variables or observed fields,
 * so the dirty flag only records that a rebind is pending, and executeBindings clears it without
 * touching any view.
 */
package videobinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityBasicVideoPlayerBindingImpl extends com.beltavik.basic_video_player.databinding.ActivityBasicVideoPlayerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.beltavik.myaakashapp.R.id.main_layout, 1);
    sViewsWithIds.put(com.beltavik.myaakashapp.R.id.player_view, 2);
    sViewsWithIds.put(com.beltavik.myaakashapp.R.id.iv_close, 3);
  }

  private long mDirtyFlags = -1L;

  public ActivityBasicVideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0, plus the three ids in the table at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityBasicVideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1], (androidx.media3.ui.PlayerView) bindings[2], (android.widget.ImageView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value counts as pending in hasPendingBindings, and executeBindings puts it
      // back to 0.
      mDirtyFlags = 1L;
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
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
