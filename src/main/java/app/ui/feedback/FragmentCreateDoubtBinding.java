/*
 * Holds the question step's views, which the subclass that DataBindingUtil.inflate creates for the
 * layout hands to the constructor in order; each is stored once in a final field.
 */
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
    /**
     * The toolbar is an included layout, so it arrives as its own binding rather than a view; its
     * back button and title are reached through this field.
     */
    public final ToolbarBinding toolbar;

    public FragmentCreateDoubtBinding(
        Object dataBindingComponent, View root_,
        AppCompatEditText etQuestion, AppCompatImageView ivDoubt, AppCompatTextView tvSubmit, ProgressBar progressBar, ToolbarBinding toolbar) {

        // No observed fields, so the base's dirty-flag tracking has nothing to watch here.
        super(dataBindingComponent, root_, 0);

        this.etQuestion = etQuestion;
        this.ivDoubt = ivDoubt;
        this.tvSubmit = tvSubmit;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }


    /**
     * The layout resource comes from the app module's R, and the result is returned already typed
     * as this binding.
     */
    public static FragmentCreateDoubtBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.vallenix.doc.R.layout.fragment_create_doubt, root, attachToRoot);
    }
}
