/*
 * Typed access to the layout_toast_video layout of the video player module, which exposes one
 * TextView. The one-argument inflate gives an unattached view with no parent, and the
 * three-argument one lets the caller supply a parent and choose whether to attach.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutToastVideoBinding extends ViewDataBinding {
  public final android.widget.TextView textView;

  protected LayoutToastVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public static LayoutToastVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutToastVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflation ends here: inflateInternal loads layout_toast_video under the given component
   * and returns it typed as this class.
   */
  public static LayoutToastVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<LayoutToastVideoBinding>inflateInternal(inflater, com.beltavik.video_player.R.layout.layout_toast_video, root, attachToRoot, component);
  }

  public static LayoutToastVideoBinding bind(View view) {
    return (LayoutToastVideoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.beltavik.video_player.R.layout.layout_toast_video);
  }
}
