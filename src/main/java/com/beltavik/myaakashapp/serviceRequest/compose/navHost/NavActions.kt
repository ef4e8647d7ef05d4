/*
 * Wraps a NavHostController in lambdas that build route strings for the service-request screens,
 * so callers navigate without knowing route formats.
 */
package com.beltavik.myaakashapp.serviceRequest.compose.navHost

import androidx.navigation.NavHostController
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class NavActions(navController: NavHostController) {
    val navigateToCreateTicket =
        {
            navController.navigate("createTicket")
        }

    val navigateToTicketDetails =
        { id: String, ticketAdded: Boolean ->
            navController.navigate("ticketDetails/$id/$ticketAdded")
        }

    val navigateToTicketDetailsRemoveBackStack =
        { id: String ->
            navController.navigate("ticketDetails/$id/false") {
                // Clears entries above the list screen but keeps the list, so back from details
                // returns straight to the list.
                popUpTo("serviceRequestsList") {
                    inclusive = false
                }
            }
        }

    val navigateToImageViewer =
        { downloadUrl: String ->
            val encodedUrl = URLEncoder.encode(downloadUrl, StandardCharsets.UTF_8.toString())
            navController.navigate("imageViewer/{url}/$encodedUrl")
        }

    /**
     * The declared Unit type discards popBackStack's Boolean result.
     */
    val backPress: () -> Unit =
        {
            navController.popBackStack()
        }
}
