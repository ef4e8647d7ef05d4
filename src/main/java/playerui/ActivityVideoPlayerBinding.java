/*
 * Data binding for the player screen layout. The static tables place the player view and loading
 * bar at slots 1–2, and the video-details and replay includes at slots 3–4. The constructor casts
 * those slots into the base class's controls and replay fields and registers both includes as
 * contained. invalidateAll, hasPendingBindings and executeBindings each act on this binding's own
 * dirty flag and then on both includes. No variables or observable fields are bound, so
 * setVariable and onFieldChange return false.
 */
package playerui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityVideoPlayerBinding extends app.player.databinding.PlayerActivityBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The index arrays must line up with the names: layout_video_details goes to slot 3 and
    // layout_replay to slot 4, and both attach under the root at slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"layout_video_details", "layout_replay"}, new int[] {3, 4}, new int[] {com.beltavik.video_player.R.layout.layout_video_details, com.beltavik.video_player.R.layout.layout_replay});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.beltavik.video_player.R.id.player_view, 1);
    sViewsWithIds.put(com.beltavik.video_player.R.id.loading, 2);
  }

  private long mDirtyFlags = -1L;

  public ActivityVideoPlayerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityVideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.media3.ui.PlayerView) bindings[1], (android.widget.ProgressBar) bindings[2], (databinding.LayoutVideoDetailsBinding) bindings[3], (databinding.LayoutReplayBinding) bindings[4]);
    ((View) bindings[0]).setTag(null);
    // Each include is registered as contained, so its rebind requests are routed through this
    // binding instead of being scheduled on their own.
    setContainedBinding(this.controls);
    setContainedBinding(this.replay);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    controls.invalidateAll();
    replay.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The binding is pending if its own flag or either include is dirty; the includes are checked
    // after the lock is released.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (controls.hasPendingBindings()) {
      return true;
    }
    if (replay.hasPendingBindings()) {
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
      mDirtyFlags = 0L;
    }
    // The includes execute in order, controls and then replay, after this binding's flag has been
    // cleared.
    executeBindingsOn(controls);
    executeBindingsOn(replay);
  }
}
