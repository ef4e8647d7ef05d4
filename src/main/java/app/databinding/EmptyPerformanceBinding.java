/*
 * Wraps one text view, reachable both as textView and through getTvRefresh, for the empty
 * test-performance layout and for ErrorLayoutBinding, which subclasses it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyPerformanceBinding extends ViewDataBinding {

    public final AppCompatTextView textView;

    public EmptyPerformanceBinding(Object _bindingComponent, View _root, AppCompatTextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

    // The layout's name for the refresh text (tv_refresh).
    public AppCompatTextView getTvRefresh() { return textView; }
}
