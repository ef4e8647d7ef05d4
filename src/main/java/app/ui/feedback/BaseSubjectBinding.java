package app.ui.feedback;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the subject picker: the proceed and close buttons and the subject list. No observable
 * fields are tracked.
 */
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
        AppCompatButton view_arg0, AppCompatImageView view_arg1, RecyclerView view_arg2) {

        super(dataBindingComponent, root_, 0);

        this.proceedButton = view_arg0;
        this.closeButton = view_arg1;
        this.subjectList = view_arg2;
    }


    public static BaseSubjectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.resources2.R.layout.bottomsheet_select_subject, root, attachToRoot);
    }
}
