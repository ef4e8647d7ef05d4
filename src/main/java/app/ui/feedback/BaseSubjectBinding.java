/*
 * Holds the proceed button, close icon and subject RecyclerView of a subject selection sheet,
 * which the constructor sets once. No observable fields are reserved. The static inflate builds it
 * from bottomsheet_select_subject with a caller-chosen parent.
 */
package app.ui.feedback;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseSubjectBinding extends ViewDataBinding  {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // views
    public final AppCompatButton proceedButton;
    public final AppCompatImageView closeButton;
    public final RecyclerView subjectList;

    public BaseSubjectBinding(
        Object dataBindingComponent, View root_,
        AppCompatButton proceedButton, AppCompatImageView closeButton, RecyclerView subjectList) {

        // No observable fields are tracked.
        super(dataBindingComponent, root_, 0);

        this.proceedButton = proceedButton;
        this.closeButton = closeButton;
        this.subjectList = subjectList;
    }


    /**
     * When attachToRoot is false, root serves only for layout parameters and the returned root
     * view is not yet added to it.
     */
    public static BaseSubjectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.resources2.R.layout.bottomsheet_select_subject, root, attachToRoot);
    }
}
