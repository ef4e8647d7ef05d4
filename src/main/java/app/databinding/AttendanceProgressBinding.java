/*
 * Declares the abstract data binding for an attendance progress item. It keeps the circular
 * progress indicator and two text views from the layout, plus the AttendanceModel variable. A
 * subclass writes that model into the views through setAttendance, and the static inflate method
 * builds the view tree and the binding together.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.beltavik.datalib.models.attendance.AttendanceModel;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class AttendanceProgressBinding extends ViewDataBinding {

    public static final int layoutId = 0;

    public final CircularProgressIndicator progressIndicator;
    public final AppCompatTextView attendanceLabel;
    public final AppCompatTextView titleText;
    public AttendanceModel attendance;

    public AttendanceProgressBinding(
            Object localFieldController,
            View rootView,
            CircularProgressIndicator progressIndicator,
            AppCompatTextView attendanceLabel,
            AppCompatTextView titleText
    ) {
        // The last argument 0 means this binding tracks no observable fields.
        super(localFieldController, rootView, 0);
        this.progressIndicator = progressIndicator;
        this.attendanceLabel = attendanceLabel;
        this.titleText = titleText;
    }

    public abstract void setAttendance(AttendanceModel attendance);

    public static AttendanceProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates item_parent_attendance. The object returned is the binding class that data
        // binding registers for that layout, cast to this type.
        return ViewDataBinding.<AttendanceProgressBinding>inflateInternal(inflater, app.resources5.LayoutIds.item_parent_attendance, root, attachToRoot, null);
    }
}
