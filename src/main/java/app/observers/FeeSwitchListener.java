/*
 * Handles a bottom sheet's confirm: it marks the fragment's view model as retrying, switches to
 * the profile opposite the current one, then logs an analytics tap event. Dismissing the sheet
 * does nothing.
 */
package app.observers;

import com.beltavik.myaakashapp.dashboard.fragments.MoreOptionsFragment;

import events.AnalyticsEvents;
import app.calendar.BottomSheetListener;
import app.resources4.AnalyticsTracker;

public final class FeeSwitchListener implements BottomSheetListener {

    public final MoreOptionsFragment fragment;

    @Override
    public void onConfirm() {
        fragment.getViewModelInstance().isRetrying.setValue(Boolean.TRUE);
        Boolean bool = fragment.getViewModelInstance().isParentProfileLiveData().getValue();
        // If the profile flag has no value yet, no switch happens, but the retrying flag is still
        // set and the event is still logged.
        if (bool != null) {
            fragment.onSwitchProfileClick(!bool, true);
        }

        AnalyticsTracker.logEvent(
                new AnalyticsEvents.AnalyticsEvent("tap_feeandpayments_switchprofile", null)
        );
    }

    @Override
    public void onDismiss() {
        // ignored
    }

    public FeeSwitchListener(MoreOptionsFragment fragment) {
        this.fragment = fragment;

    }
}
