/*
 * Shows the list of service requests and opens ServiceRequestActivity, either to create a request
 * or to view one, passing the start screen and ticket data in a Bundle. The same view model type
 * is observed when attached and loads the list and the user details when ready, just as in
 * ServiceRequestActivity.
 */
package com.beltavik.myaakashapp.serviceRequest.activity

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.beltavik.myaakashapp.serviceRequest.compose.serviceRequestsList.ServiceRequestList
import com.beltavik.myaakashapp.serviceRequest.viewmodel.ServiceRequestViewModel
import app.servicerequest.inject.ServiceRequestListBaseActivity
import app.servicerequest.inject.ServiceRequestListErrorObserver
import app.servicerequest.inject.ServiceRequestListLoaderObserver
import app.servicerequest.inject.ServiceRequestListObserver
import java.lang.ref.WeakReference

class ServiceRequestListActivity : ServiceRequestListBaseActivity<ServiceRequestViewModel>(ServiceRequestViewModel::class) {

    @Composable
    override fun content() {
        ServiceRequestList(
            viewModel = viewModel,
            navigateToCreateTicket = {
                ServiceRequestActivity.ActivityLauncher.start(weakReference = WeakReference(this),
                    bundle = Bundle().apply {
                        // Read back as startDestination by ServiceRequestActivity and handed to
                        // ServiceRequestNavHost; no ticket extras are set, so ticketId arrives as
                        // null.
                        putString("startDestination", "createTicket")
                    })
            },
            navigateToTicketDetails = { ticketId, fromFeedback ->
                ServiceRequestActivity.ActivityLauncher.start(
                    weakReference = WeakReference(this),
                    bundle = Bundle().apply {
                        // Opening details sends the ticket id and the fromFeedback flag along with
                        // the destination.
                        putString("startDestination", "ticketDetails")
                        putString("ticketId", ticketId)
                        putBoolean("fromFeedback", fromFeedback)
                    }
                )
            },
            showBack = true,
            onBackPress = { onBackPressed() }
        )
    }

    override fun onViewModelAttached(vm: ServiceRequestViewModel) {
        vm.tabType.observe(this,ServiceRequestListObserver(vm))
        vm.isLoading.observe(this,ServiceRequestListLoaderObserver(this))
        vm.errorMessage.observe(this,ServiceRequestListErrorObserver(vm,this))
    }

    /**
     * Fetches the list and user details on this screen too; the launched ServiceRequestActivity
     * fetches them again in its own view model.
     */
    override fun onViewModelReady(vm: ServiceRequestViewModel) {
        vm.fetchServiceRequestList()
        vm.getUserDetails()
    }
}
