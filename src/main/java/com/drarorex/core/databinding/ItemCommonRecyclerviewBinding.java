/*
 * Abstract data-binding class for one item_common_recyclerview row: the option container, its icon
 * and its text, plus a title variable. The title is read through getTitle, but setting it is left
 * to the concrete subclass. Both inflate overloads end in ViewDataBinding.inflateInternal, and the
 * shorter one fills in the default binding component.
 */
package com.drarorex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltavik.myaakashapp.R;

public abstract class ItemCommonRecyclerviewBinding extends ViewDataBinding {
  public final ConstraintLayout clOptions;

  public final ImageView ivOption;

  public final TextView tvOption;

  /**
   * getTitle returns this field as it stands, so it is null until something assigns it.
   */
  protected String mTitle;

  /**
   * The three views arrive already found and are kept as public finals, so callers use them
   * directly without findViewById.
   */
  protected ItemCommonRecyclerviewBinding(Object _bindingComponent, View _root, ConstraintLayout clOptions, ImageView ivOption, TextView tvOption) {
    super(_bindingComponent, _root, 0);
    this.clOptions = clOptions;
    this.ivOption = ivOption;
    this.tvOption = tvOption;
  }

  public String getTitle() {
    return mTitle;
  }

  /**
   * Abstract, so the concrete binding decides how a new title reaches the views.
   */
  public abstract void setTitle(String title);

  public static ItemCommonRecyclerviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCommonRecyclerviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<ItemCommonRecyclerviewBinding>inflateInternal(inflater, R.layout.item_common_recyclerview, root, attachToRoot, component);
  }
}
