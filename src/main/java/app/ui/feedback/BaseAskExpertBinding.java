/*
 * Holds the ask-now button, timer layout, doubts-left text and timer text of the ask-expert card
 * as final fields, which the constructor sets once. Subclasses supply these views after mapping
 * the layout.
 */
package app.ui.feedback;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class BaseAskExpertBinding extends ViewDataBinding  {

    // views
    public final AppCompatButton askNowButton;
    public final LinearLayoutCompat timerLayout;
    public final AppCompatTextView doubtsLeftText;
    public final AppCompatTextView timerText;

    public BaseAskExpertBinding(
        Object dataBindingComponent, View root_,
        AppCompatButton askNowButton, LinearLayoutCompat timerLayout, AppCompatTextView doubtsLeftText, AppCompatTextView timerText) {

        // Passes 0 observable fields, which fits the subclass's onFieldChange that always returns
        // false.
        super(dataBindingComponent, root_, 0);

        this.askNowButton = askNowButton;
        this.timerLayout = timerLayout;
        this.doubtsLeftText = doubtsLeftText;
        this.timerText = timerText;
    }

}
