/*
 * Typed access to the bottomsheet_video_more_option layout. Its four entries are each an included
 * layout_more_option, so every field is itself a LayoutMoreOptionBinding with its own icon, title
 * and subtitle. Inflation follows the same overload chain as the other bindings here and ends in
 * inflateInternal with this layout id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BottomsheetVideoMoreOptionBinding extends ViewDataBinding {
  /**
   * The four entries share one binding type, so code that fills an entry can take any of them.
   * Which entry is which is fixed only by the field it is read from.
   */
  public final databinding.LayoutMoreOptionBinding qualityItem;
  public final databinding.LayoutMoreOptionBinding reportItem;
  public final databinding.LayoutMoreOptionBinding playbackItem;
  public final databinding.LayoutMoreOptionBinding helpItem;

  protected BottomsheetVideoMoreOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, databinding.LayoutMoreOptionBinding qualityItem, databinding.LayoutMoreOptionBinding reportItem, databinding.LayoutMoreOptionBinding playbackItem, databinding.LayoutMoreOptionBinding helpItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qualityItem = qualityItem;
    this.reportItem = reportItem;
    this.playbackItem = playbackItem;
    this.helpItem = helpItem;
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to add the root view itself.
   */
  public static BottomsheetVideoMoreOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomsheetVideoMoreOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BottomsheetVideoMoreOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<BottomsheetVideoMoreOptionBinding>inflateInternal(inflater, com.beltavik.video_player.R.layout.bottomsheet_video_more_option, root, attachToRoot, component);
  }

  public static BottomsheetVideoMoreOptionBinding bind(View view) {
    return (BottomsheetVideoMoreOptionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.beltavik.video_player.R.layout.bottomsheet_video_more_option);
  }
}
