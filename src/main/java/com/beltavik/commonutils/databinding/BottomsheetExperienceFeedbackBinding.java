/*
 * Holds the feedback sheet's views as final, non-null fields set once in the constructor and
 * inflates its layout with a null component; it declares no binding variables, so the code showing
 * the sheet sets every view itself.
 */
package com.beltavik.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.beltavik.commonutils.R;

/**
 * The feedback sheet that follows a rating: animation, texts, remarks and submit.
 */
public abstract class BottomsheetExperienceFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btSubmit;

  @NonNull
  public final AppCompatEditText etRemarks;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivRating;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * ivClose and ivRating share a type, as do tvDescription and tvTitle, so swapping either pair in
   * the argument list still compiles and silently mixes the fields.
   */
  protected BottomsheetExperienceFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btSubmit, AppCompatEditText etRemarks, AppCompatImageView ivClose, AppCompatImageView ivRating, AppCompatTextView tvDescription, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.etRemarks = etRemarks;
    this.ivClose = ivClose;
    this.ivRating = ivRating;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * A root with attachToRoot false only lends layout parameters; true adds the view to root.
   */
  @NonNull
  public static BottomsheetExperienceFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BottomsheetExperienceFeedbackBinding>inflateInternal(inflater, R.layout.bottomsheet_experience_feedback, root, attachToRoot, null);
  }
}
