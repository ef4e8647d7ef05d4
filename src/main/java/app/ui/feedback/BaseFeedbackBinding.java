/*
 * Declares the views of the feedback screen: an error view and a web view, plus the toolbar,
 * ask-expert, rate-experience and question-nav layouts held as nested bindings. The constructor
 * stores them once. The static inflate builds the screen from activity_doubt_details with no
 * parent.
 */
package app.ui.feedback;

import android.view.View;
import android.webkit.WebView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltavik.commonutils.widgets.ErrorView;

public abstract class BaseFeedbackBinding extends ViewDataBinding  {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // views
    public final ErrorView errorView;
    public final BaseAskExpertBinding askExpertSheet;
    public final BaseRateExperienceBinding rateExperienceSheet;
    public final BaseQuestionNavBinding areYouHappySheet;
    public final ToolbarBinding toolbarLayout;
    public final WebView webView;

    public BaseFeedbackBinding(
        Object dataBindingComponent, View root_,
        ErrorView errorView, BaseAskExpertBinding askExpertSheet, BaseRateExperienceBinding rateExperienceSheet, BaseQuestionNavBinding areYouHappySheet, ToolbarBinding toolbarLayout, WebView webView) {

        // Reserves 4 local observable field slots in ViewDataBinding, while the other base classes
        // here pass 0.
        super(dataBindingComponent, root_, 4);

        this.errorView = errorView;
        this.askExpertSheet = askExpertSheet;
        this.rateExperienceSheet = rateExperienceSheet;
        this.areYouHappySheet = areYouHappySheet;
        this.toolbarLayout = toolbarLayout;
        this.webView = webView;
    }


    /**
     * With a null parent and attachToRoot false, the inflated root is not attached anywhere; the
     * caller must add it to a window or container.
     */
    public static BaseFeedbackBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, app.resources2.R.layout.activity_doubt_details, null, false);
    }
}
