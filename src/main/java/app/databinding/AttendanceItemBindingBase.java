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

  public AttendanceModel attendance;

  public AttendanceItemBindingBase(Object bindingComponent, View root,
        CircularProgressIndicator progressIndicator, AppCompatTextView tvAttendance,
        AppCompatTextView tvTitle) {
    super(bindingComponent, root, 0);
    this.progressIndicator = progressIndicator;
    this.tvAttendance = tvAttendance;
    this.tvTitle = tvTitle;
  }

  public abstract void setAttendance(AttendanceModel attendance);
}
