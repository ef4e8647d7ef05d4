/*
 * Binding for one emoji slot: the image is its only field, and the root view is reached through
 * the base class's getRoot.
 */
package com.beltavik.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.beltavik.commonutils.R;

/**
 * One emoji of the rating row: its image, with the clickable frame as root.
 */
public abstract class IncludeEmoticonsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivEmoji;

  /**
   * The emoticons sheet holds five of these, one per emoji, each wrapping its own image view.
   */
  protected IncludeEmoticonsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmoji = ivEmoji;
  }

  /**
   * Lets a slot be inflated on its own, outside the sheet's layout.
   */
  @NonNull
  public static IncludeEmoticonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<IncludeEmoticonsBinding>inflateInternal(inflater, R.layout.include_emoticons, root, attachToRoot, null);
  }
}
