/*
 * Abstract data-binding class for the fragment_common_notification layout, with no bound variables
 * and no view fields. The three-argument inflate adds the default binding component and passes
 * everything to the four-argument inflate. That one inflates the layout resource through
 * ViewDataBinding.inflateInternal.
 */
package com.drarorex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltavik.myaakashapp.R;

public abstract class FragmentCommonNotificationBinding extends ViewDataBinding {
  protected FragmentCommonNotificationBinding(Object _bindingComponent, View _root) {
    // The 0 is the number of observable local fields, and this layout binds none.
    super(_bindingComponent, _root, 0);
  }

  public static FragmentCommonNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCommonNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<FragmentCommonNotificationBinding>inflateInternal(inflater, R.layout.fragment_common_notification, root, attachToRoot, component);
  }
}
