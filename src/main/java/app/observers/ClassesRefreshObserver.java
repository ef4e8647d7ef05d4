/*
 * Turns off the attendance screen's refresh indicator each time the observed classes data emits,
 * whatever the emitted value holds.
 */
package app.observers;

import androidx.lifecycle.Observer;

import com.beltavik.datalib.models.calendarClasses.ClassesListResponseLocal;

import app.databinding.AttendanceScreenBinding;

public final class ClassesRefreshObserver implements Observer {
    public final AttendanceScreenBinding binding;

    @Override
    public final void onChanged(Object obj) {
        ClassesListResponseLocal classesListResponseLocal = (ClassesListResponseLocal) obj;
        AttendanceScreenBinding attendanceScreenBinding = this.binding;
        // Runs for every emission, including null, because the value's contents play no part, so
        // any update ends the refreshing state.
        attendanceScreenBinding.refreshLayout.setRefreshing(false);
    }

    public ClassesRefreshObserver(AttendanceScreenBinding attendanceScreenBinding) {
        this.binding = attendanceScreenBinding;
    }
}
