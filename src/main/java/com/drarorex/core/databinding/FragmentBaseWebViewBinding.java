/*
 * Binds the fragment_base_web_view layout and exposes its title text and web view as fields for
 * the fragment that inflates it.
 */
package com.drarorex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltavik.myaakashapp.R;

public abstract class FragmentBaseWebViewBinding extends ViewDataBinding {
  public final TextView titleText;

  public final WebView webView;

  protected FragmentBaseWebViewBinding(Object _bindingComponent, View _root, TextView titleText, WebView webView) {
    // The 0 tells ViewDataBinding there are no observable fields to track.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.webView = webView;
  }

  public static FragmentBaseWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Without a component, DataBindingUtil's default one is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBaseWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // attachToRoot has LayoutInflater's meaning: true adds the inflated view to root.
    return ViewDataBinding.<FragmentBaseWebViewBinding>inflateInternal(inflater, R.layout.fragment_base_web_view, root, attachToRoot, component);
  }
}
