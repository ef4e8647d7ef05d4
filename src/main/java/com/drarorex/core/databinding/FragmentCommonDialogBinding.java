/*
 * Abstract data-binding class for the fragment_common_dialog layout, which has no bound variables
 * and no view fields. The three-argument inflate fills in the default binding component and passes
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

public abstract class FragmentCommonDialogBinding extends ViewDataBinding {
  protected FragmentCommonDialogBinding(Object _bindingComponent, View _root) {
    // The 0 is the number of observable local fields, and this layout binds none.
    super(_bindingComponent, _root, 0);
  }

  public static FragmentCommonDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCommonDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<FragmentCommonDialogBinding>inflateInternal(inflater, R.layout.fragment_common_dialog, root, attachToRoot, component);
  }
}
