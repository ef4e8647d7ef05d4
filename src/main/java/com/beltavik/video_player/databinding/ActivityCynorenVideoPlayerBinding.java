/*
 * A binding for the activity_cynoren_video_player layout that holds its player view, loading
 * spinner, Compose layer and end-screen layout. The inflate overloads chain down to one call with
 * the default binding component, and bind attaches the binding to a view that is already inflated.
 */
package com.beltavik.video_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCynorenVideoPlayerBinding extends ViewDataBinding {
  public final androidx.media3.ui.PlayerView playerView;
  public final android.widget.ProgressBar loading;
  public final androidx.compose.ui.platform.ComposeView topLayer;
  public final databinding.LayoutReplayBinding endScreenLayout;

  /**
   * Each view reference is set once here and is final afterwards.
   */
  protected ActivityCynorenVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.media3.ui.PlayerView playerView, android.widget.ProgressBar loading, androidx.compose.ui.platform.ComposeView topLayer, databinding.LayoutReplayBinding endScreenLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
    this.loading = loading;
    this.topLayer = topLayer;
    this.endScreenLayout = endScreenLayout;
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  public static ActivityCynorenVideoPlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCynorenVideoPlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here, inflating the activity_cynoren_video_player layout into this
   * binding type.
   */
  public static ActivityCynorenVideoPlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<ActivityCynorenVideoPlayerBinding>inflateInternal(inflater, com.beltavik.video_player.R.layout.activity_cynoren_video_player, root, attachToRoot, component);
  }

  /**
   * The cast assumes the view was inflated from this same layout.
   */
  public static ActivityCynorenVideoPlayerBinding bind(View view) {
    return (ActivityCynorenVideoPlayerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.beltavik.video_player.R.layout.activity_cynoren_video_player);
  }
}
