/*
 * Abstract base for the attendance row binding, holding the three row views and the current
 * AttendanceModel. The static inflate methods build adapter_class_attendance through
 * ViewDataBinding.inflateInternal, which returns the concrete binding. Data enters through
 * setAttendance.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.beltavik.datalib.models.attendance.AttendanceModel;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class AttendanceItemBindingBase extends ViewDataBinding {
  public static final int sIncludesStart = 0;
  public final CircularProgressIndicator progressIndicator;
  public final AppCompatTextView tvAttendance;
  public final AppCompatTextView tvTitle;

  /**
   * The last model handed to setAttendance, read again on each bind pass.
   */
  public AttendanceModel attendance;

  public AttendanceItemBindingBase(Object bindingComponent, View root,
        CircularProgressIndicator progressIndicator, AppCompatTextView tvAttendance,
        AppCompatTextView tvTitle) {
    // 0 is the count of observable local fields.
    super(bindingComponent, root, 0);
    this.progressIndicator = progressIndicator;
    this.tvAttendance = tvAttendance;
    this.tvTitle = tvTitle;
  }

  public abstract void setAttendance(AttendanceModel attendance);

  /**
   * When attachToRoot is false, the parent supplies only layout parameters and the new root is not
   * added to it.
   */
  public static AttendanceItemBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AttendanceItemBindingBase>inflateInternal(inflater, com.beltavik.myaakashapp.R.layout.adapter_class_attendance, root, attachToRoot, null);
  }

  public static AttendanceItemBindingBase inflate(android.view.LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<AttendanceItemBindingBase>inflateInternal(inflater, com.beltavik.myaakashapp.R.layout.adapter_class_attendance, null, false, null);
  }
}
