/*
 * Wraps the weekday label row with no fields, variables or listeners, so only the root view and
 * the inflate helper are available.
 */
package com.beltavik.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.beltavik.commonutils.R;

/**
 * The row of weekday labels above the calendar grid; nothing in it is bound.
 */
public abstract class LayoutDaysLabelBinding extends ViewDataBinding {
  /**
   * The superclass keeps the component, root and local field count; there are no views to store.
   */
  protected LayoutDaysLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutDaysLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutDaysLabelBinding>inflateInternal(inflater, R.layout.layout_days_label, root, attachToRoot, null);
  }
}
