/*
 * Binding base for the video player activity's layout: the player view, a loading spinner and the
 * bindings of two included layouts, one for the controls and one for the replay panel. The inflate
 * overloads all end in the one that inflates activity_video_player with the given component, while
 * bind attaches to a view already inflated from that layout.
 */
package app.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerActivityBinding extends ViewDataBinding {
  public final androidx.media3.ui.PlayerView playerView;
  public final android.widget.ProgressBar loading;
  public final databinding.LayoutVideoDetailsBinding controls;
  public final databinding.LayoutReplayBinding replay;

  protected PlayerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.media3.ui.PlayerView playerView, android.widget.ProgressBar loading, databinding.LayoutVideoDetailsBinding controls, databinding.LayoutReplayBinding replay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
    this.loading = loading;
    this.controls = controls;
    this.replay = replay;
  }

  public static PlayerActivityBinding inflate(LayoutInflater inflater) {
    // With no parent and false, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static PlayerActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PlayerActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<PlayerActivityBinding>inflateInternal(inflater, com.beltavik.video_player.R.layout.activity_video_player, root, attachToRoot, component);
  }

  public static PlayerActivityBinding bind(View view) {
    return (PlayerActivityBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.beltavik.video_player.R.layout.activity_video_player);
  }
}
