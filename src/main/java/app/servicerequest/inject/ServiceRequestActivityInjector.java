/*
 * Runs injection for a ServiceRequestActivity once its context becomes available. It takes the
 * activity's component, treats it as the injector interface and calls inject(), setting the
 * activity's injected flag so later callbacks do nothing.
 */
package app.servicerequest.inject;

import android.content.Context;

import com.beltavik.myaakashapp.serviceRequest.activity.ServiceRequestActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ServiceRequestActivityInjector implements OnContextAvailableListener {
    public final ServiceRequestBaseActivity activity;

    public ServiceRequestActivityInjector(ServiceRequestActivity serviceRequestActivity) {
        this.activity = serviceRequestActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ServiceRequestBaseActivity serviceRequestBaseActivity = this.activity;
        // The injected flag lives on the activity, so injection runs at most once even if this
        // callback fires again.
        if (serviceRequestBaseActivity.injected) {
            return;
        }
        serviceRequestBaseActivity.injected = true;
        // generatedComponent() creates the component manager on first use; the cast requires that
        // component to implement ServiceRequestActivity_GeneratedInjector.
        ServiceRequestActivity_GeneratedInjector serviceRequestActivity_GeneratedInjector = (ServiceRequestActivity_GeneratedInjector) serviceRequestBaseActivity.generatedComponent();
        ((ServiceRequestActivity) serviceRequestBaseActivity).getClass();
        serviceRequestActivity_GeneratedInjector.inject();
    }
}
