/*
 * Typed handle on the basic video player layout: its frame, media3 player view and close icon are
 * set once as final fields, and the static helpers inflate or bind that layout through the default
 * binding component.
 */
package com.beltavik.basic_video_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBasicVideoPlayerBinding extends ViewDataBinding {
  public final android.widget.FrameLayout mainLayout;
  public final androidx.media3.ui.PlayerView playerView;
  public final android.widget.ImageView ivClose;

  /**
   * The three views arrive already looked up; the superclass keeps the component, root and local
   * field count.
   */
  protected ActivityBasicVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout mainLayout, androidx.media3.ui.PlayerView playerView, android.widget.ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.playerView = playerView;
    this.ivClose = ivClose;
  }

  /**
   * Detached inflation: no parent and no attach, so the caller places the root view itself.
   */
  public static ActivityBasicVideoPlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBasicVideoPlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBasicVideoPlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<ActivityBasicVideoPlayerBinding>inflateInternal(inflater, com.beltavik.myaakashapp.R.layout.activity_basic_video_player, root, attachToRoot, component);
  }

  /**
   * Binds a view that was inflated from activity_basic_video_player, using the default component.
   */
  public static ActivityBasicVideoPlayerBinding bind(View view) {
    return (ActivityBasicVideoPlayerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.beltavik.myaakashapp.R.layout.activity_basic_video_player);
  }
}
