/*
 * Exposes the store rating prompt's views as final, non-null fields set once in the constructor,
 * and inflates bottomsheet_rate_on_playstore with a null binding component.
 */
package com.beltavik.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.beltavik.commonutils.R;

/**
 * The Play Store rating prompt: its two answers and the close icon.
 */
public abstract class BottomsheetRateOnPlaystoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btNotNow;

  @NonNull
  public final AppCompatButton btYes;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * btNotNow and btYes are both AppCompatButton, so swapping them in the arguments still compiles
   * but reverses the two answers.
   */
  protected BottomsheetRateOnPlaystoreBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btNotNow, AppCompatButton btYes, AppCompatImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNotNow = btNotNow;
    this.btYes = btYes;
    this.ivClose = ivClose;
  }

  /**
   * attachToRoot false keeps the view detached; root then only supplies layout parameters.
   */
  @NonNull
  public static BottomsheetRateOnPlaystoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BottomsheetRateOnPlaystoreBinding>inflateInternal(inflater, R.layout.bottomsheet_rate_on_playstore, root, attachToRoot, null);
  }
}
