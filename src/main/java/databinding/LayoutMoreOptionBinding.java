/*
 * Typed access to the layout_more_option layout: an icon and two text lines.
 * BottomsheetVideoMoreOptionBinding holds four instances of this binding, one for each included
 * entry, so changing these fields changes what each of those entries exposes.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMoreOptionBinding extends ViewDataBinding {
  public final android.widget.ImageView icon;
  public final android.widget.TextView title;
  public final android.widget.TextView subtitle;

  /**
   * Each field is final and assigned once from the matching parameter, and _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  protected LayoutMoreOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icon, android.widget.TextView title, android.widget.TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }

  public static LayoutMoreOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutMoreOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutMoreOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<LayoutMoreOptionBinding>inflateInternal(inflater, com.beltavik.video_player.R.layout.layout_more_option, root, attachToRoot, component);
  }

  /**
   * Suits a case where the entry's view already exists, as with an included layout, instead of
   * inflating a fresh copy.
   */
  public static LayoutMoreOptionBinding bind(View view) {
    return (LayoutMoreOptionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.beltavik.video_player.R.layout.layout_more_option);
  }
}
