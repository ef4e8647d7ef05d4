/*
 * Passes the list from each emitted attendance value to the timetable fragment's attendance
 * adapter.
 */
package app.observers;

import androidx.lifecycle.Observer;

import com.beltavik.datalib.models.attendance.Attendance;
import com.beltavik.myaakashapp.dashboard.fragments.LiveClassesTimetableFragment;

public final class LiveClassesAttendanceObserver2 implements Observer {
    public final LiveClassesTimetableFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        Attendance it = (Attendance) obj;
        // A null attendance value submits null instead of throwing, so the adapter receives an
        // explicit null list rather than keeping the old one.
        this.fragment.getAttendanceAdapter().submitList(it != null ? it.getListOfAttendance() : null);
    }

    public LiveClassesAttendanceObserver2(LiveClassesTimetableFragment liveClassesTimetableFragment) {
        this.fragment = liveClassesTimetableFragment;
    }
}
