/*
 * Observer that refetches service requests through the view model whenever a new ServiceListType
 * value is emitted.
 */
package app.servicerequest.inject;

import androidx.lifecycle.Observer;

import com.beltavik.myaakashapp.serviceRequest.compose.serviceRequestsList.component.ServiceListType;
import com.beltavik.myaakashapp.serviceRequest.viewmodel.ServiceRequestViewModel;

public final class ServiceRequestTypeObserver implements Observer {
    public final ServiceRequestViewModel viewModel;

    public ServiceRequestTypeObserver(ServiceRequestViewModel serviceRequestViewModel) {
        this.viewModel = serviceRequestViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        ServiceListType serviceListType = (ServiceListType) obj;
        // The arguments are fixed at 1 and false, so each emission, including a repeated value,
        // triggers an identical fetch.
        this.viewModel.fetchServiceRequestList(1, false);
    }
}
