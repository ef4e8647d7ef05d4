/*
 * Holds the loader layout's Lottie animation view as its one field and inflates item_loader into a
 * given parent with a null binding component.
 */
package com.beltavik.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.beltavik.commonutils.R;

/**
 * The loading overlay and its animation.
 */
public abstract class ItemLoaderBinding extends ViewDataBinding {
  /**
   * Playing or stopping the animation is up to whoever holds the binding; nothing here starts it.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  protected ItemLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView lottieAnimationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieAnimationView = lottieAnimationView;
  }

  @NonNull
  public static ItemLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemLoaderBinding>inflateInternal(inflater, R.layout.item_loader, root, attachToRoot, null);
  }
}
