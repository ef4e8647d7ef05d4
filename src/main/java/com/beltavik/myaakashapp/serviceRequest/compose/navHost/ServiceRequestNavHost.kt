/*
 * Builds the navigation graph for the service-request screens: a request list, a ticket creation
 * form, ticket details and an image viewer. Ticket details can be opened two ways, either with the
 * ticket id and feedback flag passed in by the caller or with values read from route arguments.
 * One NavActions built from the controller supplies the in-graph navigation callbacks. The same
 * view model and back and file-dialog callbacks go to every screen. Routes are plain strings, so
 * any start destination or navigate call must match these literals exactly.
 */
package com.beltavik.myaakashapp.serviceRequest.compose.navHost

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.beltavik.myaakashapp.common.composeComponent.ImageViewer
import com.beltavik.myaakashapp.serviceRequest.compose.createTicket.CreateTicket
import com.beltavik.myaakashapp.serviceRequest.compose.serviceRequestDetails.TicketDetails
import com.beltavik.myaakashapp.serviceRequest.compose.serviceRequestsList.ServiceRequestList
import com.beltavik.myaakashapp.serviceRequest.viewmodel.ServiceRequestViewModel

@Composable
fun ServiceRequestNavHost(
    navController: NavHostController = rememberNavController(),
    startDestination: String? = "serviceRequestsList",
    backBlock: () -> Unit,
    viewModel: ServiceRequestViewModel,
    showDialog: () -> Unit,
    ticketId: String?,
    fromFeedback: Boolean?,
    selectedCategorySlug: String?,
    selectedSubCategorySlug: String? = null,
    feePaymentDescription: String? = null,
    eventId: String? = null,
) {

    // Keying remember on navController keeps one NavActions across recompositions and rebuilds it
    // only when a different controller is passed in.
    val actions = remember(navController) {
        NavActions(navController)
    }

    // A null startDestination falls back to the list route, the same value as the parameter
    // default.
    NavHost(
        navController = navController,
        startDestination = startDestination ?: "serviceRequestsList",
    ) {
        composable("serviceRequestsList") {
            ServiceRequestList(viewModel, actions.navigateToCreateTicket, actions.navigateToTicketDetails, onBackPress = backBlock)
        }

        // This screen gets the ticket-details action that removes back-stack entries, while the
        // list gets the plain one.
        composable("createTicket") {
            // A missing category slug becomes an empty string, so no category is preselected.
            CreateTicket(
                viewModel = viewModel,
                selectedCatSlug = selectedCategorySlug ?: "",
                subCat = selectedSubCategorySlug,
                navigateToTicketDetails = actions.navigateToTicketDetailsRemoveBackStack,
                selectClickFile = showDialog,
                onBackPress = backBlock,
                serviceRequestDescription = feePaymentDescription,
            )
        }

        // This argument-free route ignores the back stack entry and shows the caller's ticketId
        // and fromFeedback, with null turned into "" and false.
        composable("ticketDetails") {
            TicketDetails(ticketId = ticketId ?: "", isRefresh = fromFeedback ?: false, viewModel = viewModel, onBackPress = backBlock,
                viewImage = actions.navigateToImageViewer, selectClickFile = showDialog)
        }

        composable(
            "ticketDetails/{ticketId}/{fromFeedback}",
            arguments = listOf(
                navArgument("ticketId") { type = NavType.StringType },
                navArgument("fromFeedback") {
                    // Without this default, a navigation that carries no fromFeedback value would
                    // have no flag to read here.
                    defaultValue = false
                    type = NavType.BoolType
                },
            ),
        ) { backStackEntry ->
            val routeTicketId = backStackEntry.arguments?.getString("ticketId")
            // The screen renders only when both arguments resolve; if either is null the
            // destination stays blank.
            if (routeTicketId != null) {
                val routeFromFeedback = backStackEntry.arguments?.getBoolean("fromFeedback")
                if (routeFromFeedback != null) {
                    TicketDetails(routeTicketId, routeFromFeedback, viewModel = viewModel,
                        onBackPress = backBlock, viewImage = actions.navigateToImageViewer, selectClickFile = showDialog)
                }
            }
        }

        composable(
            "imageViewer/{url}/{url}",
            arguments = listOf(navArgument("url") { type = NavType.StringType }),
        ) { backStackEntry ->
            val url = backStackEntry.arguments?.getString("url")
            // Nothing is drawn without a url, and closing the viewer uses actions.backPress rather
            // than backBlock, so it stays inside this graph.
            if (url != null)
                ImageViewer(url, actions.backPress)
        }
    }
}
