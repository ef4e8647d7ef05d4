/*
 * Binds one attendance row by filling a progress ring and a title text from the AttendanceModel
 * kept in the base class. setAttendance stores the model, sets bit 0x1 in mDirtyFlags and requests
 * a rebind, while invalidateAll sets bit 0x2. executeBindings later reads and clears the flags
 * under the object lock and, if either bit was set, copies the model's totals and title into the
 * views. The lock guards only mDirtyFlags, and the views are written only inside executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.resources5.R;

import com.beltavik.datalib.models.attendance.AttendanceModel;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class AttendanceItemBinding extends AttendanceItemBindingBase {

  /**
   * Maps layout view ids to slots in the array that mapBindings fills; only tv_attendance is
   * listed, at slot 3.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * Pending-change bits: 0x1 for a new model, 0x2 for a full refresh. It starts at -1, but the
   * constructor's invalidateAll call replaces that with 0x2.
   */
  public long mDirtyFlags = -1L;

  public AttendanceItemBinding(DataBindingComponent bindingComponent, View root) {
    // Four binding slots, with no included layouts (null).
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private AttendanceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (CircularProgressIndicator) bindings[1],
        (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Binding tags are cleared once mapBindings has read them; setRootTag then links this binding
    // to the root view.
    this.progressIndicator.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x2 alone passes executeBindings' 0x3 test and rebinds
        // everything.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, even 0x1 alone from setAttendance, means a bind is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
    // Only the attendance variable is accepted; any other id returns false.
    if (BR.attendance == variableId) {
      setAttendance((AttendanceModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setAttendance(AttendanceModel attendance) {
    this.attendance = attendance;
    synchronized(this) {
        // OR keeps a queued full refresh, so flags of 0x2 become 0x3.
        mDirtyFlags |= 0x1L;
    }
    // Observers of the attendance property are told of the new model before the rebind is
    // requested.
    notifyPropertyChanged(BR.attendance);
    requestRebind();
  }

  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never dirty this binding.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear happen together, so a setter that runs mid-pass sets fresh bits for the
    // next pass instead of having them wiped.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
        
    }
      int tvAttendanceGetAttendance = 0;
      AttendanceModel attendance = this.attendance;
      java.lang.String tvTitleGetAttendanceTitle = null;
      int attendanceAttendanceTotal = 0;

      // 0x3 covers both the new-model bit and the full-refresh bit.
      if ((dirtyFlags & 0x3L) != 0) {



              // With a null model the defaults stay: max 0, progress 0 and a null title.
              if (attendance != null) {
                  // read attendance.attendance
                  tvAttendanceGetAttendance = attendance.getAttendance();
                  // read attendance.attendanceTotal
                  attendanceAttendanceTotal = attendance.getAttendanceTotal();
                  // read attendance.title
                  tvTitleGetAttendanceTitle = attendance.getTitle();
              }
      }
      if ((dirtyFlags & 0x3L) != 0) {

          // Max is set before progress so progress is not clamped to the old max; with old max 10,
          // attendance 18 and total 24, the reverse order would first cut progress to 10.
          this.progressIndicator.setMax(attendanceAttendanceTotal);
          this.progressIndicator.setProgress(tvAttendanceGetAttendance);
          // The text adapter skips the write when the text is unchanged.
          TextViewBindingAdapter.setText(this.tvTitle, tvTitleGetAttendanceTitle);
      }
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_attendance, 3);
  } 

  /* flag mapping
      flag 0 (0x1L): attendance
      flag 1 (0x2L): null
    flag mapping end*/
}
