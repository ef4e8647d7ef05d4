/*
 * Typed access to the layout_video_details layout: a title TextView and a bookmark ImageView. The
 * overload chain and the bind method work as in the other video player bindings, and all of them
 * pass the same layout id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutVideoDetailsBinding extends ViewDataBinding {
  public final android.widget.TextView title;
  public final android.widget.ImageView bookmark;

  protected LayoutVideoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView title, android.widget.ImageView bookmark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.bookmark = bookmark;
  }

  /**
   * Equivalent to inflate(inflater, null, false): there is no parent, so the returned root is not
   * yet in any hierarchy.
   */
  public static LayoutVideoDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutVideoDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id appears here and in bind, and both name layout_video_details. Changing one
   * without the other would pair this class with a different layout.
   */
  public static LayoutVideoDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<LayoutVideoDetailsBinding>inflateInternal(inflater, com.beltavik.video_player.R.layout.layout_video_details, root, attachToRoot, component);
  }

  public static LayoutVideoDetailsBinding bind(View view) {
    return (LayoutVideoDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.beltavik.video_player.R.layout.layout_video_details);
  }
}
