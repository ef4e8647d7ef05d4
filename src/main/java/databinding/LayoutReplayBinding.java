/*
 * Typed access to the layout_replay layout, whose single exposed view is a TextView named button.
 * Inflation runs through three overloads that fill in defaults before
 * ViewDataBinding.inflateInternal loads the layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutReplayBinding extends ViewDataBinding {
  /**
   * Typed as a TextView, so click handling is set on it as on any view.
   */
  public final android.widget.TextView button;

  protected LayoutReplayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public static LayoutReplayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutReplayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutReplayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<LayoutReplayBinding>inflateInternal(inflater, com.beltavik.video_player.R.layout.layout_replay, root, attachToRoot, component);
  }

  /**
   * Attaches this binding to a view inflated elsewhere, and the result of the generic bind is cast
   * to this type.
   */
  public static LayoutReplayBinding bind(View view) {
    return (LayoutReplayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.beltavik.video_player.R.layout.layout_replay);
  }
}
