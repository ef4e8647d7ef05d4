/*
 * Keeps the raw response, then appends its requests to the shared list and republishes that same
 * list, so repeated calls with one list add to it rather than replace it.
 */
package com.beltavik.myaakashapp.serviceRequest.viewmodel

import com.beltavik.datalib.models.serviceRequest.ServiceRequestLocal
import com.beltavik.datalib.models.serviceRequest.ServiceRequestModel

internal class GetServiceRequestListSuccess(
    private val viewModel: ServiceRequestViewModel,
    private val requests: MutableList<ServiceRequestModel>
) : (ServiceRequestLocal) -> Unit {
    override fun invoke(response: ServiceRequestLocal) {
        viewModel.serviceRequestLocal.setValue(response)
        requests.addAll(response.serviceRequestList)
        viewModel.serviceRequests.setValue(requests)
    }
}
