/*
 * Runs injection for a ServiceRequestListActivity when its context becomes available. It fetches
 * the activity's component, casts it to ServiceRequestListActivity_GeneratedInjector and calls
 * inject(), setting the activity's injected flag first so any repeated callback returns early.
 */
package app.servicerequest.inject;

import android.content.Context;

import com.beltavik.myaakashapp.serviceRequest.activity.ServiceRequestListActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ServiceRequestListActivityInjector implements OnContextAvailableListener {
    public final ServiceRequestListBaseActivity activity;

    public ServiceRequestListActivityInjector(ServiceRequestListActivity serviceRequestListActivity) {
        this.activity = serviceRequestListActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ServiceRequestListBaseActivity serviceRequestListBaseActivity = this.activity;
        // The flag is checked and set on the activity itself, so every listener instance shares it
        // and injection happens only once.
        if (serviceRequestListBaseActivity.injected) {
            return;
        }
        serviceRequestListBaseActivity.injected = true;
        // The component manager is created here if absent; a component that lacks the injector
        // interface fails with ClassCastException.
        ServiceRequestListActivity_GeneratedInjector serviceRequestListActivity_GeneratedInjector = (ServiceRequestListActivity_GeneratedInjector) serviceRequestListBaseActivity.generatedComponent();
        ((ServiceRequestListActivity) serviceRequestListBaseActivity).getClass();
        serviceRequestListActivity_GeneratedInjector.inject();
    }
}
