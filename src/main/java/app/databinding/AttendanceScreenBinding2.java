/*
 * Binds the attendance screen: a swipe-refresh root that holds an included page-title layout, a
 * progress indicator, two texts, a list and an error view. It has no variables of its own, so its
 * work is to keep the included title binding in step with it. invalidateAll and hasPendingBindings
 * forward to the title binding, and executeBindings clears its own flags and then drives the title
 * binding's pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.resources5.R;

import com.beltavik.commonutils.widgets.ErrorView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class AttendanceScreenBinding2 extends RefreshListBinding {

  /**
   * Describes the single include so that mapBindings can create its binding in slot 2.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  public AttendanceScreenBinding2(DataBindingComponent bindingComponent, View root) {
    // Eleven slots: the swipe-refresh root at 0, the include's parent at 1, the include at 2 and
    // id'd views at 3 to 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private AttendanceScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (ConstraintLayout) bindings[4],
        (ErrorView) bindings[10],
        (ToolbarBinding) bindings[2],
        (CircularProgressIndicator) bindings[6],
        (RecyclerView) bindings[9],
        (SwipeRefreshLayout) bindings[0],
        (AppCompatTextView) bindings[8],
        (AppCompatTextView) bindings[7]);
    // link the included layout's binding back to this one
    if (this.itemPageTitle != null) {
        setContainedBinding(this.itemPageTitle);
    }
    ((ConstraintLayout) bindings[1]).setTag(null);
    // The two tagged containers have their binding tags cleared once they are mapped.
    this.swipeRefresh.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit this binding uses.
        mDirtyFlags = 0x2L;
    }
    // A full refresh also has to cover the included title views.
    itemPageTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work still pending in the included binding counts as pending here.
    if (itemPageTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // With nothing of its own to bind, clearing the flags is all this binding does.
        mDirtyFlags = 0;
    }
    // Drives the included title binding's pass from inside this one.
    executeBindingsOn(itemPageTitle);
  }

  static {
    // The size 11 matches the slot count given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // The layout in slot 1 holds the item_page_title include, whose binding goes into slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"item_page_title"}, 
            new int[] {2},
            new int[] {R.layout.item_page_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nested_scrollview, 3);
    sViewsWithIds.put(R.id.cl_parent_attendance, 4);
    sViewsWithIds.put(R.id.materialCardView, 5);
    sViewsWithIds.put(R.id.progress, 6);
    sViewsWithIds.put(R.id.tv_title, 7);
    sViewsWithIds.put(R.id.tv_attendance, 8);
    sViewsWithIds.put(R.id.rv_attendance, 9);
    sViewsWithIds.put(R.id.error_view, 10);
  } 

  /* flag mapping
      flag 1 (0x2L): null
    flag mapping end*/
}
