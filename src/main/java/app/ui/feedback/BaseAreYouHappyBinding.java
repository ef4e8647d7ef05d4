/*
 * Holds the close button of the are-you-happy card, so callers can use it without the concrete
 * binding; the constructor reserves no observable fields.
 */
package app.ui.feedback;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class BaseAreYouHappyBinding extends ViewDataBinding  {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // views
    public final AppCompatButton closeButton;

    public BaseAreYouHappyBinding(
        Object dataBindingComponent, View root_,
        AppCompatButton closeButton) {

        // The 0 tells ViewDataBinding that this binding tracks no observable fields.
        super(dataBindingComponent, root_, 0);

        this.closeButton = closeButton;
    }

}
