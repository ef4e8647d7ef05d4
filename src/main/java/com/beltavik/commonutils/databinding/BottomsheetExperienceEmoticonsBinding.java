/*
 * Binding for the emoji rating sheet: besides the close icon and title it holds one nested
 * IncludeEmoticonsBinding per emoji, so each emoji's image is reached as incRatingN.ivEmoji; the
 * layout is inflated with a null component.
 */
package com.beltavik.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.beltavik.commonutils.R;

/**
 * The emoji rating sheet: its close icon, title and the five emoji includes.
 */
public abstract class BottomsheetExperienceEmoticonsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Numbered 1 to 5 by field name; the constructor takes them in that order, and all five share
   * one type, so swapping two arguments would still compile.
   */
  @NonNull
  public final IncludeEmoticonsBinding incRating1;

  @NonNull
  public final IncludeEmoticonsBinding incRating2;

  @NonNull
  public final IncludeEmoticonsBinding incRating3;

  @NonNull
  public final IncludeEmoticonsBinding incRating4;

  @NonNull
  public final IncludeEmoticonsBinding incRating5;

  protected BottomsheetExperienceEmoticonsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivClose, AppCompatTextView tvTitle, IncludeEmoticonsBinding incRating1, IncludeEmoticonsBinding incRating2, IncludeEmoticonsBinding incRating3, IncludeEmoticonsBinding incRating4, IncludeEmoticonsBinding incRating5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.incRating1 = incRating1;
    this.incRating2 = incRating2;
    this.incRating3 = incRating3;
    this.incRating4 = incRating4;
    this.incRating5 = incRating5;
  }

  /**
   * Only the three-argument inflate is offered here, so a caller supplies the parent and the
   * attach flag itself.
   */
  @NonNull
  public static BottomsheetExperienceEmoticonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BottomsheetExperienceEmoticonsBinding>inflateInternal(inflater, R.layout.bottomsheet_experience_emoticons, root, attachToRoot, null);
  }
}
