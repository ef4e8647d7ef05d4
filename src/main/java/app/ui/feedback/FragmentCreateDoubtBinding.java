package app.ui.feedback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.ui.feedback.ToolbarBinding;

/**
 * Views of the question step: the attached picture, the question box, the submit button, the loader and the toolbar.
 */
public abstract class FragmentCreateDoubtBinding extends ViewDataBinding  {

    // views
    public final AppCompatEditText etQuestion;
    public final AppCompatImageView ivDoubt;
    public final AppCompatTextView tvSubmit;
    public final ProgressBar progressBar;
    public final ToolbarBinding toolbar;

    public FragmentCreateDoubtBinding(
        Object dataBindingComponent, View root_,
        AppCompatEditText view_arg0, AppCompatImageView view_arg1, AppCompatTextView view_arg2, ProgressBar view_arg3, ToolbarBinding view_arg4) {

        super(dataBindingComponent, root_, 0);

        this.etQuestion = view_arg0;
        this.ivDoubt = view_arg1;
        this.tvSubmit = view_arg2;
        this.progressBar = view_arg3;
        this.toolbar = view_arg4;
    }


    public static FragmentCreateDoubtBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.vallenix.doc.R.layout.fragment_create_doubt, root, attachToRoot);
    }
}
