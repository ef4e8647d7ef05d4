/*
 * Holds the native PDF layout's views as final, non-null fields set once in the constructor, and
 * inflates activity_pdf_viewer with a null binding component; nothing here loads a document, so
 * the screen using it drives the PDF view, progress bar and error view.
 */
package com.beltavik.commonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.beltavik.commonutils.R;
import com.beltavik.commonutils.widgets.ErrorView;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * The native PDF screen: header, PDF view, progress bar and error view.
 */
public abstract class ActivityPdfViewerBinding extends ViewDataBinding {
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Every view has a distinct type, so misordered arguments fail to compile rather than mixing up
   * fields.
   */
  protected ActivityPdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount, ErrorView errorView, AppCompatImageView ivBack, PDFView pdfView, ProgressBar progressBar, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.ivBack = ivBack;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.title = title;
  }

  /**
   * A non-null root with attachToRoot false only lends layout parameters; true adds the inflated
   * view to it.
   */
  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPdfViewerBinding>inflateInternal(inflater, R.layout.activity_pdf_viewer, root, attachToRoot, null);
  }

  /**
   * Same layout with no parent, so parent layout parameters do not apply.
   */
  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPdfViewerBinding>inflateInternal(inflater, R.layout.activity_pdf_viewer, null, false, null);
  }
}
