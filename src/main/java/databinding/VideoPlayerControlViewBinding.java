/*
 * Typed access to the video_player_control_view layout: four ImageViews (ivBack, ivVolume, ivMore,
 * ivFullscreen) and a title TextView. Inflation and bind follow the same pattern as the other
 * video player bindings, each ending at this layout id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class VideoPlayerControlViewBinding extends ViewDataBinding {
  public final android.widget.ImageView ivBack;
  public final android.widget.TextView title;
  public final android.widget.ImageView ivVolume;
  public final android.widget.ImageView ivMore;
  public final android.widget.ImageView ivFullscreen;

  /**
   * The five views are taken by position. A caller that swaps two ImageView arguments still
   * compiles, but those views land in each other's fields.
   */
  protected VideoPlayerControlViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.TextView title, android.widget.ImageView ivVolume, android.widget.ImageView ivMore, android.widget.ImageView ivFullscreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.title = title;
    this.ivVolume = ivVolume;
    this.ivMore = ivMore;
    this.ivFullscreen = ivFullscreen;
  }

  public static VideoPlayerControlViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VideoPlayerControlViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The shorter overloads default component to DataBindingUtil's default. With attachToRoot set to
   * true, the inflated view is added to root at once.
   */
  public static VideoPlayerControlViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<VideoPlayerControlViewBinding>inflateInternal(inflater, com.beltavik.video_player.R.layout.video_player_control_view, root, attachToRoot, component);
  }

  public static VideoPlayerControlViewBinding bind(View view) {
    return (VideoPlayerControlViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.beltavik.video_player.R.layout.video_player_control_view);
  }
}
