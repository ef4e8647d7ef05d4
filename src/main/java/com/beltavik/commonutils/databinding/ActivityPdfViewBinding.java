/*
 * Keeps the web PDF layout's views as final, non-null fields assigned once in the constructor;
 * both inflate helpers load activity_pdf_view and pass a null binding component.
 */
package com.beltavik.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.beltavik.commonutils.R;

/**
 * The web PDF screen: header and the web view with its progress bar.
 */
public abstract class ActivityPdfViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Arguments are stored in the order given; the four views have different types, so a swapped
   * pair fails to compile.
   */
  protected ActivityPdfViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivBack, ProgressBar progressBar, AppCompatTextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters and the
   * caller adds the view later.
   */
  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPdfViewBinding>inflateInternal(inflater, R.layout.activity_pdf_view, root, attachToRoot, null);
  }

  /**
   * Shorthand for no parent and no attaching, so the returned root gets no layout parameters from
   * a parent.
   */
  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPdfViewBinding>inflateInternal(inflater, R.layout.activity_pdf_view, null, false, null);
  }
}
