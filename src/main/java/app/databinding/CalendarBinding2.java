/*
 * Binding for a calendar layout with previous and next arrows, a month-year text, two Calender
 * views (at the weekview and monthView ids) and drag-control views. It binds no data, so its
 * dirty-flag cycle only meets the ViewDataBinding contract: invalidateAll sets bit 0x1 and
 * requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.resources5.R;

import com.beltavik.commonutils.widgets.calendar.Calender;

public final class CalendarBinding2 extends CalendarBinding {

  /**
   * Gives each id'd view a slot from 1 to 12; the root takes slot 0.
   */
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  public CalendarBinding2(DataBindingComponent bindingComponent, View root) {
    // Thirteen slots: the root plus the twelve ids below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  /**
   * Slots are passed out of order to fit the base parameters: slot 11 (iv_drag_control) first and
   * slot 1 (iv_previous) third. Slots 4 to 8 are mapped but not kept.
   */
  private CalendarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (AppCompatImageView) bindings[11],
        (AppCompatImageView) bindings[3],
        (AppCompatImageView) bindings[1],
        (Calender) bindings[10],
        (AppCompatTextView) bindings[2],
        (View) bindings[12],
        (Calender) bindings[9]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only bit, set here and cleared in executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until the first executeBindings clears the bit.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this is always false.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing is the whole pass; no view is written.
        this.mDirtyFlags = 0;
    }
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_previous, 1);
    sViewsWithIds.put(R.id.tv_month_year, 2);
    sViewsWithIds.put(R.id.iv_next, 3);
    sViewsWithIds.put(R.id.tv_absent, 4);
    sViewsWithIds.put(R.id.iv_absent, 5);
    sViewsWithIds.put(R.id.tv_present, 6);
    sViewsWithIds.put(R.id.iv_present, 7);
    sViewsWithIds.put(R.id.cl_calenders, 8);
    sViewsWithIds.put(R.id.weekview, 9);
    sViewsWithIds.put(R.id.monthView, 10);
    sViewsWithIds.put(R.id.iv_drag_control, 11);
    sViewsWithIds.put(R.id.view_drag_control, 12);
  } 

  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
