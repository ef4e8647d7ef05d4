/*
 * Typed access to the shimmer_pdf_view layout, which exposes one field, pdfShimmer. It is typed as
 * android.view.View, so only View methods are available on it without a cast.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ShimmerPdfViewBinding extends ViewDataBinding {
  public final android.view.View pdfShimmer;

  protected ShimmerPdfViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View pdfShimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfShimmer = pdfShimmer;
  }

  /**
   * Inflates a detached copy, so the caller adds binding.getRoot() to a container itself.
   */
  public static ShimmerPdfViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShimmerPdfViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ShimmerPdfViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<ShimmerPdfViewBinding>inflateInternal(inflater, com.beltavik.video_player.R.layout.shimmer_pdf_view, root, attachToRoot, component);
  }

  /**
   * Turns an existing view from this layout into a binding through the default component, without
   * inflating again.
   */
  public static ShimmerPdfViewBinding bind(View view) {
    return (ShimmerPdfViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.beltavik.video_player.R.layout.shimmer_pdf_view);
  }
}
