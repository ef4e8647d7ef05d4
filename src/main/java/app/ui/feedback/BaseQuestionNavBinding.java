package app.ui.feedback;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the question navigation card: the yes, next and previous buttons and the question text.
 * No observable fields are tracked.
 */
public abstract class BaseQuestionNavBinding extends ViewDataBinding  {

    // views
    public final AppCompatImageView yesButton;
    public final AppCompatImageView nextButton;
    public final AppCompatImageView previousButton;
    public final TextView questionText;

    public BaseQuestionNavBinding(
        Object dataBindingComponent, View root_,
        AppCompatImageView view_arg0, AppCompatImageView view_arg1, AppCompatImageView view_arg2, TextView view_arg3) {

        super(dataBindingComponent, root_, 0);

        this.yesButton = view_arg0;
        this.nextButton = view_arg1;
        this.previousButton = view_arg2;
        this.questionText = view_arg3;
    }

}
