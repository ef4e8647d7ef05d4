package app.ui.feedback;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the ask-expert sheet: the ask button, the timer layout and text, and the doubts-left
 * count. No observable fields are tracked.
 */
public abstract class BaseAskExpertBinding extends ViewDataBinding  {

    // views
    public final AppCompatButton askNowButton;
    public final LinearLayoutCompat timerLayout;
    public final AppCompatTextView doubtsLeftText;
    public final AppCompatTextView timerText;

    public BaseAskExpertBinding(
        Object dataBindingComponent, View root_,
        AppCompatButton view_arg0, LinearLayoutCompat view_arg1, AppCompatTextView view_arg2, AppCompatTextView view_arg3) {

        super(dataBindingComponent, root_, 0);

        this.askNowButton = view_arg0;
        this.timerLayout = view_arg1;
        this.doubtsLeftText = view_arg2;
        this.timerText = view_arg3;
    }

}
