/*
 * On a created ticket, stores the response in the view model and builds analytics properties from
 * the ticket and the current selections. It then tracks one submit event, whose name depends on
 * the parent flow, and finally calls setSubmitting.
 */
package com.beltavik.myaakashapp.serviceRequest.viewmodel

import events.AnalyticsEvents

import com.beltavik.datalib.models.serviceRequest.createTicket.CreateTicketResponse

import app.resources4.AnalyticsTracker

internal class CreateTicketSuccess(
    private val viewModel: ServiceRequestViewModel
) : (CreateTicketResponse) -> Unit {
    override fun invoke(resp: CreateTicketResponse) {
        viewModel.createdTicket.setValue(resp)
        val ticketId = resp.id
        val category = viewModel.selectedCategoryData.value?.name
        val subCategory = viewModel.selectedSubCategoryData.value?.name
        val description = viewModel.description()
        // A null ticket id, category or subcategory is left out of the map; Description is always
        // present.
        val params = mutableMapOf<String, String>()
        ticketId?.let { params["Ticket ID"] = it }
        category?.let { params["Category"] = it }
        subCategory?.let { params["Sub Category"] = it }
        params["Description"] = description
        // Only an exact true counts as the parent flow; false or null picks the other event name.
        if (viewModel.isParentFlow().value == true) {
            val event = AnalyticsEvents.Event("parent_tap_servicerequest_submit")
            event.properties = params
            AnalyticsTracker.track(event)
        } else {
            val event = AnalyticsEvents.Event("tap_servicerequest_submit")
            event.properties = params
            AnalyticsTracker.track(event)
        }
        // Called with all default arguments
        viewModel.setSubmitting()
    }
}
