/*
 * Hosts the service request list as a Compose screen inside the dashboard and turns its two
 * navigation callbacks into launches of ServiceRequestActivity. The view model is scoped to this
 * fragment and is shared by the composable and the observers registered in onViewCreated. Whatever
 * the loads publish therefore reaches both the list and the observers. Each launch passes a
 * startDestination string, and for a ticket also its id and origin, so the activity knows which
 * screen to open first.
 */
package com.beltavik.myaakashapp.dashboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.observers.ServiceRequestErrorObserver
import app.observers.ServiceRequestLoaderObserver
import app.observers.ServiceRequestObserver
import com.beltavik.myaakashapp.serviceRequest.activity.ServiceRequestActivity
import com.beltavik.myaakashapp.serviceRequest.compose.serviceRequestsList.ServiceRequestList
import com.beltavik.myaakashapp.serviceRequest.viewmodel.ServiceRequestViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference

/**
 * The dashboard's study tab (dest_study): the student's service requests, as ServiceRequestListActivity
 * shows them but without a back arrow, since the tab is a top-level destination.
 */
@AndroidEntryPoint
class ServiceRequestFragment : Hilt_ServiceRequestFragment() {

    val viewModel: ServiceRequestViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle is destroyed rather than on
            // detach. A fragment on the back stack keeps its instance but loses its view, so the
            // composition follows the view and is rebuilt with it.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ServiceRequestList(
                    viewModel = viewModel,
                    navigateToCreateTicket = {
                        ServiceRequestActivity.ActivityLauncher.start(
                            weakReference = WeakReference(requireActivity()),
                            bundle = Bundle().apply { putString("startDestination", "createTicket") }
                        )
                    },
                    navigateToTicketDetails = { ticketId, fromFeedback ->
                        ServiceRequestActivity.ActivityLauncher.start(
                            weakReference = WeakReference(requireActivity()),
                            bundle = Bundle().apply {
                                // Opens the activity straight on this ticket. The activity reads
                                // the keys named here, so renaming any of them on one side breaks
                                // the other.
                                putString("startDestination", "ticketDetails")
                                putString("ticketId", ticketId)
                                // fromFeedback is passed on exactly as the list reports it for the
                                // tapped ticket.
                                putBoolean("fromFeedback", fromFeedback)
                            }
                        )
                    },
                    showBack = false,
                    onBackPress = {}
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same observers and loads as ServiceRequestListActivity.
        viewModel.tabType.observe(viewLifecycleOwner, ServiceRequestObserver(viewModel))
        // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so a
        // recreated view registers a fresh set instead of stacking on the old ones.
        viewModel.isLoading.observe(viewLifecycleOwner, ServiceRequestLoaderObserver(this))
        // The view model's message is nullable; the observer takes an empty one as "no message".
        val errorObserver = ServiceRequestErrorObserver(viewModel, this)
        // A null error from the view model reaches the observer as an empty string.
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorObserver.onChanged(it.orEmpty()) }
        // Both loads run on every view creation, so returning to the tab after its view was
        // destroyed fetches the list and the user again.
        viewModel.fetchServiceRequestList()
        viewModel.getUserDetails()
    }
}
