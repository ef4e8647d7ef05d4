/*
 * Data binding for a video player layout. The static tables map the included replay layout and
 * three views with ids to slots in the bindings array, and the constructor casts those slots into
 * the base class's fields. The dirty-flag methods pass invalidation, pending checks and execution
 * on to the included end-screen binding. The layout declares no variables, so setVariable and
 * onFieldChange accept nothing.
 */
package playerui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityItutorVideoPlayerBinding extends com.beltavik.video_player.databinding.ActivityCynorenVideoPlayerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The array has five slots: the root at 0, the player view, loading bar and top layer at 1–3,
    // and the replay include at 4. mapBindings must be given the same count.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"layout_replay"}, new int[] {4}, new int[] {com.beltavik.video_player.R.layout.layout_replay});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.beltavik.video_player.R.id.player_view, 1);
    sViewsWithIds.put(com.beltavik.video_player.R.id.loading, 2);
    sViewsWithIds.put(com.beltavik.video_player.R.id.top_layer, 3);
  }

  /**
   * The flags start all set, so a binding created before invalidateAll runs still counts as
   * pending.
   */
  private long mDirtyFlags = -1L;

  public ActivityItutorVideoPlayerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityItutorVideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.media3.ui.PlayerView) bindings[1], (android.widget.ProgressBar) bindings[2], (androidx.compose.ui.platform.ComposeView) bindings[3], (databinding.LayoutReplayBinding) bindings[4]);
    ((View) bindings[0]).setTag(null);
    // Registering the include as contained routes its rebind requests through this binding.
    setContainedBinding(this.endScreenLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    endScreenLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (endScreenLayout.hasPendingBindings()) {
      return true;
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
      // The flag is cleared under the lock before the include executes, so a later invalidation
      // marks this binding pending again.
      mDirtyFlags = 0L;
    }
    executeBindingsOn(endScreenLayout);
  }
}
