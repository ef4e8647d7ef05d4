/*
 * Shows each emitted error message as an error-type toast on the live classes timetable fragment.
 */
package app.observers;

import androidx.lifecycle.Observer;

import toast.ToastHelper;

import com.beltavik.commonutils.utils.ToastType;
import com.beltavik.myaakashapp.dashboard.fragments.LiveClassesTimetableFragment;

public final class LiveClassesErrorObserver implements Observer {
    public final LiveClassesTimetableFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // The value must be a non-null String. Null fails with NullPointerException at toString,
        // and any other type fails with ClassCastException.
        String message = ((String) obj).toString();
        LiveClassesTimetableFragment resultTestFragment = this.fragment;
        ToastHelper.INSTANCE.showToast(resultTestFragment, message, ToastType.ERROR);
    }

    public LiveClassesErrorObserver(LiveClassesTimetableFragment liveClassesTimetableFragment) {
        this.fragment = liveClassesTimetableFragment;
    }
}
