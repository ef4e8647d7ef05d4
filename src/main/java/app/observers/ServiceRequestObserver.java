/*
 * Refetches the service request list each time the observed list type emits.
 */
package app.observers;

import androidx.lifecycle.Observer;

import com.beltavik.myaakashapp.serviceRequest.compose.serviceRequestsList.component.ServiceListType;
import com.beltavik.myaakashapp.serviceRequest.viewmodel.ServiceRequestViewModel;

public final class ServiceRequestObserver implements Observer {
    public final ServiceRequestViewModel viewModel;

    @Override
    public final void onChanged(Object obj) {
        ServiceListType it = (ServiceListType) obj;
        ServiceRequestViewModel serviceRequestViewModel = this.viewModel;
        // The emitted type is not passed on. Every emission, including null, makes the same call
        // with the fixed arguments 1 and false, so repeating one type still refetches.
        serviceRequestViewModel.fetchServiceRequestList(1, false);
    }

    public ServiceRequestObserver(ServiceRequestViewModel serviceRequestViewModel) {
        this.viewModel = serviceRequestViewModel;
    }
}
