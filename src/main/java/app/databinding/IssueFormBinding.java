/*
 * Binds the issue-report sheet. mapBindings collects 17 slots, and the constructor passes eight of
 * them to IssueFormBindingBase: a compose description view, three groups, a close icon, the issues
 * list, a submit text and a separator. The layout has no data variables, so invalidateAll and
 * executeBindings only set and clear one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.resources5.R;

import com.google.android.material.textview.MaterialTextView;

public final class IssueFormBinding extends IssueFormBindingBase {

  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  public IssueFormBinding(DataBindingComponent bindingComponent, View root) {
    // Seventeen slots: the root at 0 plus the sixteen ids below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }

  private IssueFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot to argument: 12 compose_view_desc, 4 grp_description, 5 grp_issue_submitted, 3
    // grp_submit_issue, 8 iv_close, 9 rv_issues, 13 tv_submit and 7 view. The other mapped slots
    // are not kept.
    super(bindingComponent, root,
        (ComposeView) bindings[12],
        (Group) bindings[4],
        (Group) bindings[5],
        (Group) bindings[3],
        (AppCompatImageView) bindings[8],
        (RecyclerView) bindings[9],
        (MaterialTextView) bindings[13],
        (View) bindings[7]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit marks a refresh.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True until the first executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing is the whole pass; no view is written.
        mDirtyFlags = 0;
    }
  }

  static {
    // Slots 1 to 16 follow layout order; only the eight named above become fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_drag_control, 1);
    sViewsWithIds.put(R.id.cl_select_issues, 2);
    sViewsWithIds.put(R.id.grp_submit_issue, 3);
    sViewsWithIds.put(R.id.grp_description, 4);
    sViewsWithIds.put(R.id.grp_issue_submitted, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
    sViewsWithIds.put(R.id.view, 7);
    sViewsWithIds.put(R.id.iv_close, 8);
    sViewsWithIds.put(R.id.rv_issues, 9);
    sViewsWithIds.put(R.id.tv_desc, 10);
    sViewsWithIds.put(R.id.tv_star, 11);
    sViewsWithIds.put(R.id.compose_view_desc, 12);
    sViewsWithIds.put(R.id.tv_submit, 13);
    sViewsWithIds.put(R.id.iv_check_mark, 14);
    sViewsWithIds.put(R.id.tv_thank_you, 15);
    sViewsWithIds.put(R.id.tv_issue_submited, 16);
  } 

  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
