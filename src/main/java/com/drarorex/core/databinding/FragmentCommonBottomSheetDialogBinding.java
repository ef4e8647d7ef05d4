/*
 * Binds the fragment_common_bottom_sheet_dialog layout. Its close icon, negative and positive
 * buttons, title, subtitle, icon, header and options list are each exposed as a field, so the code
 * using the sheet reaches them without looking up views.
 */
package com.drarorex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltavik.myaakashapp.R;

public abstract class FragmentCommonBottomSheetDialogBinding extends ViewDataBinding {
  public final ImageView imCross;

  public final Button btnNegativeAction;

  public final Button btnPositiveAction;

  public final TextView tvBottomSheetTitle;

  public final TextView tvBottomSheetSubTitle;

  public final ImageView ivBottomSheetIcon;

  public final TextView tvHeader;

  public final RecyclerView rvOptions;

  /**
   * The views arrive already found in the inflated layout; the constructor only stores them.
   */
  protected FragmentCommonBottomSheetDialogBinding(Object _bindingComponent, View _root, ImageView imCross, Button btnNegativeAction, Button btnPositiveAction, TextView tvBottomSheetTitle, TextView tvBottomSheetSubTitle, ImageView ivBottomSheetIcon, TextView tvHeader, RecyclerView rvOptions) {
    // The 0 means there are no observable fields for the binding to track.
    super(_bindingComponent, _root, 0);
    this.imCross = imCross;
    this.btnNegativeAction = btnNegativeAction;
    this.btnPositiveAction = btnPositiveAction;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
    this.tvBottomSheetSubTitle = tvBottomSheetSubTitle;
    this.ivBottomSheetIcon = ivBottomSheetIcon;
    this.tvHeader = tvHeader;
    this.rvOptions = rvOptions;
  }

  public static FragmentCommonBottomSheetDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCommonBottomSheetDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot false, the
    // caller adds the root view itself.
    return ViewDataBinding.<FragmentCommonBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_common_bottom_sheet_dialog, root, attachToRoot, component);
  }
}
