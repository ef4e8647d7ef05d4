/*
 * Typed access to the bottomsheet_video_option_selection layout: a title, a close image and a
 * RecyclerView. The one-argument and three-argument inflate calls only fill in defaults and pass
 * the call on. That makes the four-argument overload the single place that maps this class to its
 * layout id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BottomsheetVideoOptionSelectionBinding extends ViewDataBinding {
  public final android.widget.TextView title;
  public final android.widget.ImageView close;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected BottomsheetVideoOptionSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView title, android.widget.ImageView close, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.close = close;
    this.recyclerView = recyclerView;
  }

  public static BottomsheetVideoOptionSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomsheetVideoOptionSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed straight to inflateInternal. The shorter overloads supply
   * DataBindingUtil's default, so a caller passes its own component only when it needs a different
   * one.
   */
  public static BottomsheetVideoOptionSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<BottomsheetVideoOptionSelectionBinding>inflateInternal(inflater, com.beltavik.video_player.R.layout.bottomsheet_video_option_selection, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view as this layout through the default component and casts the
   * generic result to this type.
   */
  public static BottomsheetVideoOptionSelectionBinding bind(View view) {
    return (BottomsheetVideoOptionSelectionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.beltavik.video_player.R.layout.bottomsheet_video_option_selection);
  }
}
