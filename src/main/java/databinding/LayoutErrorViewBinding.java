/*
 * Typed access to the layout_error_view layout of the video player module, which exposes a single
 * TextView. The shorter inflate overloads delegate step by step, defaulting to no parent, no
 * attachment and DataBindingUtil's default component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutErrorViewBinding extends ViewDataBinding {
  public final android.widget.TextView textView;

  protected LayoutErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /**
   * The returned view has no parent, so the caller places binding.getRoot() in its own container.
   */
  public static LayoutErrorViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutErrorViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutErrorViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<LayoutErrorViewBinding>inflateInternal(inflater, com.beltavik.video_player.R.layout.layout_error_view, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutErrorViewBinding bind(View view) {
    return (LayoutErrorViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.beltavik.video_player.R.layout.layout_error_view);
  }
}
