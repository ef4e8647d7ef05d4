/*
 * Abstract binding that holds one WebView, passed in once by a subclass constructor and kept
 * final.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;
import com.beltavik.myaakashapp.R;

public abstract class WebViewBinding2 extends ViewDataBinding {

    public static final int layoutId = 0;

    public final WebView webView;

    public WebViewBinding2(Object localFieldController, View rootView, WebView webView) {
        super(localFieldController, rootView, 0);
        this.webView = webView;
    }

    // The test platform's screen (activity_test_platform, bound by WebViewBinding3).
    public static WebViewBinding2 inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root detached, so its XML layout params
        // are not applied yet.
        return ViewDataBinding.<WebViewBinding2>inflateInternal(inflater, R.layout.activity_test_platform, null, false, null);
    }
}
