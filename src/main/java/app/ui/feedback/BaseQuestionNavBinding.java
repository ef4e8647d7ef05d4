/*
 * Holds the yes, next and previous image buttons and the question text of a question navigation
 * card as final fields, set once by the constructor. No observable fields are reserved.
 */
package app.ui.feedback;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseQuestionNavBinding extends ViewDataBinding  {

    // views
    public final AppCompatImageView yesButton;
    public final AppCompatImageView nextButton;
    public final AppCompatImageView previousButton;
    public final TextView questionText;

    public BaseQuestionNavBinding(
        Object dataBindingComponent, View root_,
        AppCompatImageView yesButton, AppCompatImageView nextButton, AppCompatImageView previousButton, TextView questionText) {

        // The 0 means ViewDataBinding tracks no observable fields for this binding.
        super(dataBindingComponent, root_, 0);

        this.yesButton = yesButton;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.questionText = questionText;
    }

}
