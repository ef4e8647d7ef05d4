/*
 * Tells a ticket tap handler whether to open the ticket or submit feedback.
 */
package com.beltavik.myaakashapp.serviceRequest.compose.serviceRequestsList.component

enum class TicketClickType {
    OPEN_TICKET,
    SUBMIT_FEEDBACK
}
