/*
 * Holds a button and two text views from the feedback-success dialog layout, and inflates that
 * layout into an instance through the base data-binding machinery. The concrete subclass supplies
 * the views to the constructor, and callers reach them through the public final fields.
 */
package app.databinding;

import com.beltavik.myaakashapp.R;

import android.view.LayoutInflater;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonsBinding extends ViewDataBinding {

    public final MaterialButton button;

    public final AppCompatTextView primaryText;

    public final AppCompatTextView secondaryText;


    public static final int INCLUDE_INDEX = 0;

    public ActionButtonsBinding(Object _bindingComponent, View _root, MaterialButton button,
                                AppCompatTextView primaryText, AppCompatTextView secondaryText) {
        // The third argument 0 means no observable local fields are tracked, so no field-change
        // listeners are registered.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;

    }

    // The feedback thank-you dialog (dialog_nps_feedback_success, bound by MessageDialogBinding).
    public static ActionButtonsBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<ActionButtonsBinding>inflateInternal(inflater, R.layout.dialog_nps_feedback_success, null, false, null);
    }
}
