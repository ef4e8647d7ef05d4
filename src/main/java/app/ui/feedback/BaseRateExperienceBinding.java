/*
 * Holds the send button, feedback edit text and rating bar of the rate-experience card as final
 * fields, set once in the constructor. No observable fields are reserved.
 */
package app.ui.feedback;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

public abstract class BaseRateExperienceBinding extends ViewDataBinding  {

    // views
    public final AppCompatButton sendButton;
    public final AppCompatEditText feedbackEditText;
    public final AppCompatRatingBar ratingBar;

    public BaseRateExperienceBinding(
        Object dataBindingComponent, View root_,
        AppCompatButton sendButton, AppCompatEditText feedbackEditText, AppCompatRatingBar ratingBar) {

        // With 0 observable fields, this binding never reacts to field changes.
        super(dataBindingComponent, root_, 0);

        this.sendButton = sendButton;
        this.feedbackEditText = feedbackEditText;
        this.ratingBar = ratingBar;
    }

}
