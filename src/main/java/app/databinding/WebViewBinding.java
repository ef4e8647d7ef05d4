/*
 * Binding for the fragment_fee_payment layout that exposes its WebView; its one inflate method
 * returns a detached view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final WebView webView;

  static {
    DEFAULT_VALUE = 0;
  }

  public WebViewBinding(Object _bindingComponent, View _root,
      WebView webView) {
    super(_bindingComponent, _root, 0);
    this.webView = webView;
  }

  // fragment_fee_payment, the payment screen: the WebView is the layout's root.
  public static WebViewBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<WebViewBinding>inflateInternal(inflater, com.beltavik.myaakashapp.R.layout.fragment_fee_payment, null, false, null);
  }
}
