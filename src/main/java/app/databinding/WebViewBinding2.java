package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding that keeps only a WebView, with no local field slots.
 */
public abstract class WebViewBinding2 extends ViewDataBinding {

    public static final int layoutId = 0;

    public final WebView webView;

    public WebViewBinding2(Object localFieldController, View rootView, WebView webView) {
        super(localFieldController, rootView, 0);
        this.webView = webView;
    }
}
