/*
 * Shows a page in a WebView chosen by the "url" and "title" fragment arguments. If the url is
 * missing or empty, it loads a fixed terms page and leaves the title unset. Otherwise it shows the
 * title and loads the url through an embedded document viewer. The WebView pauses and resumes
 * along with the fragment through the binding hooks.
 */
package com.drarorex.core.base.fragment

import android.graphics.Color
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import com.drarorex.core.databinding.FragmentBaseWebViewBinding
import dagger.hilt.android.AndroidEntryPoint
import webview.BindingWebViewClient

@AndroidEntryPoint
class BaseWebViewFragment: Hilt_BaseWebViewFragment<FragmentBaseWebViewBinding>(FragmentBaseWebViewBinding::inflate) {

  @SuppressLint("SetJavaScriptEnabled", "SetTextI18n")
  override fun onBindingViewCreated(binding: FragmentBaseWebViewBinding, savedInstanceState: Bundle?) {
    val url = arguments?.getString("url")
    // Lets LiveData expressions in the layout update with this fragment's lifecycle.
    binding.lifecycleOwner = this
    binding.webView.run {
      setBackgroundColor(Color.TRANSPARENT)
      settings.javaScriptEnabled = true
      if (url == null || url.isEmpty()) {
        loadUrl("https://cdn.example/terms/terms.html")
      } else {
        val text = arguments?.getString("title")
        binding.titleText.text = text
        // Uri.encode escapes reserved characters. For example, "a.pdf?x=1" becomes
        // "a.pdf%3Fx%3D1", so it stays one value of the viewer's url parameter.
        loadUrl("https://docs.google.com/gview?embedded=true&url=${Uri.encode(url)}")
      }
      webViewClient = BindingWebViewClient(binding, this@BaseWebViewFragment)
    }
  }

  /**
   * WebView.onResume and onPause resume and pause the WebView's processing along with the
   * fragment.
   */
  override fun onBindingResume(binding: FragmentBaseWebViewBinding) {
    binding.webView.onResume()
  }

  override fun onBindingPause(binding: FragmentBaseWebViewBinding) {
    binding.webView.onPause()
  }
}
