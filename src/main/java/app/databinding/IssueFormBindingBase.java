/*
 * Abstract base for the issue-report sheet. It keeps eight views as final fields and inflates
 * fragment_report_issue through inflateInternal, which returns the concrete binding. Two getters
 * hand back the submit and submitted groups under second names; each returns the same object as
 * its field, so either way reaches the same view.
 */
package app.databinding;

import com.beltavik.myaakashapp.R;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class IssueFormBindingBase extends ViewDataBinding {
  public static final int sIncludesStart = 0;
  /**
   * Each field is set once in the constructor from the view passed in and is never reassigned.
   */
  public final ComposeView composeDescription;
  public final Group groupDescription;
  public final Group groupIssueSubmitted;
  public final Group groupSubmitIssue;
  public final AppCompatImageView ivClose;
  public final RecyclerView rvIssues;
  public final MaterialTextView tvSubmit;
  public final View viewSeparator;

  public IssueFormBindingBase(Object bindingComponent, View root,
        ComposeView composeDescription, Group groupDescription, Group groupIssueSubmitted,
        Group groupSubmitIssue, AppCompatImageView ivClose, RecyclerView rvIssues,
        MaterialTextView tvSubmit, View viewSeparator) {
    // 0 observable local fields.
    super(bindingComponent, root, 0);
    this.composeDescription = composeDescription;
    this.groupDescription = groupDescription;
    this.groupIssueSubmitted = groupIssueSubmitted;
    this.groupSubmitIssue = groupSubmitIssue;
    this.ivClose = ivClose;
    this.rvIssues = rvIssues;
    this.tvSubmit = tvSubmit;
    this.viewSeparator = viewSeparator;
  }

  public static IssueFormBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new root is already added to root when the binding is returned.
    return ViewDataBinding.<IssueFormBindingBase>inflateInternal(inflater, R.layout.fragment_report_issue, root, attachToRoot, null);
  }

  // The layout's names for these groups (grp_submit_issue, grp_issue_submitted), which the report
  // sheet uses.
  public Group getGrpSubmitIssue() { return groupSubmitIssue; }

  /**
   * The same object as groupIssueSubmitted.
   */
  public Group getGrpIssueSubmitted() { return groupIssueSubmitted; }
}
