/*
 * Binds a bottom sheet that includes the same more-option item layout four times, and passes each
 * lifecycle call on to those four child bindings. invalidateAll marks this binding and each child
 * dirty, and hasPendingBindings reports pending work if any of the five is dirty. executeBindings
 * clears its own flag and then runs each child. The child bindings come from mapBindings using the
 * include table, and the constructor registers them as contained bindings.
 */
package playerui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BottomsheetVideoMoreOptionBinding extends databinding.BottomsheetVideoMoreOptionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The includes sit under the root at index 0 and fill slots 1 to 4, all inflated from one
    // layout. The table is sized 5 to match the five-slot bindings array.
    sIncludes.setIncludes(0, new String[] {"layout_more_option", "layout_more_option", "layout_more_option", "layout_more_option"}, new int[] {1, 2, 3, 4}, new int[] {com.beltavik.video_player.R.layout.layout_more_option, com.beltavik.video_player.R.layout.layout_more_option, com.beltavik.video_player.R.layout.layout_more_option, com.beltavik.video_player.R.layout.layout_more_option});
    sViewsWithIds = new SparseIntArray();
  }

  private long mDirtyFlags = -1L;

  public BottomsheetVideoMoreOptionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private BottomsheetVideoMoreOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (databinding.LayoutMoreOptionBinding) bindings[1], (databinding.LayoutMoreOptionBinding) bindings[2], (databinding.LayoutMoreOptionBinding) bindings[3], (databinding.LayoutMoreOptionBinding) bindings[4]);
    ((View) bindings[0]).setTag(null);
    // Registering each child as a contained binding means a rebind request from that child is
    // passed up to this binding.
    setContainedBinding(this.qualityItem);
    setContainedBinding(this.reportItem);
    setContainedBinding(this.playbackItem);
    setContainedBinding(this.helpItem);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    qualityItem.invalidateAll();
    reportItem.invalidateAll();
    playbackItem.invalidateAll();
    helpItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Children are checked in order, and the first one with pending work ends the check early.
    if (qualityItem.hasPendingBindings()) {
      return true;
    }
    if (reportItem.hasPendingBindings()) {
      return true;
    }
    if (playbackItem.hasPendingBindings()) {
      return true;
    }
    if (helpItem.hasPendingBindings()) {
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
    executeBindingsOn(qualityItem);
    executeBindingsOn(reportItem);
    executeBindingsOn(playbackItem);
    executeBindingsOn(helpItem);
  }
}
