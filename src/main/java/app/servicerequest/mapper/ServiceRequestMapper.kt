/*
 * Converts a service request list response into its local form, with one model per non-null
 * request and the response's pagination passed through unchanged. Raw status and feedback strings
 * become enum values, and creation dates are reformatted through DateFormatUtils, so callers get
 * display-ready models.
 */
package app.servicerequest.mapper

import app.core.format.DateFormatUtils
import com.beltavik.datalib.models.serviceRequest.FeedbackStatus
import com.beltavik.datalib.models.serviceRequest.ServiceRequestLocal
import com.beltavik.datalib.models.serviceRequest.ServiceRequestModel
import com.beltavik.datalib.models.serviceRequest.ServiceRequestResponse
import com.beltavik.datalib.models.serviceRequest.ServiceRequestTickets
import com.beltavik.datalib.models.serviceRequest.SubCategoryModel
import mapper.Mapper

class ServiceRequestMapper :
    Mapper<ServiceRequestResponse, ServiceRequestLocal> {
    override fun map(input: ServiceRequestResponse): ServiceRequestLocal {
        val serviceRequestResponse = input
        val serviceRequest = serviceRequestResponse.serviceRequests
        val serviceRequestModel = arrayListOf<ServiceRequestModel>()
        // A null or empty list skips the loop, which yields an empty model list while pagination
        // is still passed through.
        if (!serviceRequest.isNullOrEmpty()) {
            serviceRequest.forEach {
                // Null entries are dropped by the safe call, so the output can be shorter than the
                // input list; it keeps the input order.
                it?.run {
                    // Unrecognised or null statuses fall back to OPEN, and any feedback status
                    // other than "submitted", null included, becomes NOT_SUBMITTED. A
                    // SubCategoryModel is always built, holding null id and name when subCategory
                    // is null.
                    serviceRequestModel.add(
                        ServiceRequestModel(
                            createdAt = DateFormatUtils.formatWeekdayDate(createdAt),
                            feedbackRating = feedbackRating,
                            id = id,
                            mergedTicketId = mergedTicketId,
                            status = when (status) {
                                "open" -> ServiceRequestTickets.OPEN
                                "resolved" -> ServiceRequestTickets.RESOLVED
                                "in_progress" -> ServiceRequestTickets.IN_PROGRESS
                                "merged" -> ServiceRequestTickets.MERGED
                                "input_required" -> ServiceRequestTickets.INPUT_REQUIRED
                                else -> ServiceRequestTickets.OPEN
                            },
                            ticketId = ticketId,
                            description = description,
                            subCategory = SubCategoryModel(
                                id = subCategory?.id,
                                name = subCategory?.name
                            ),
                            feedbackStatus = when (feedbackStatus) {
                                "submitted" -> FeedbackStatus.SUBMITTED
                                else -> FeedbackStatus.NOT_SUBMITTED
                            }
                        )
                    )
                }
            }
        }
        return ServiceRequestLocal(serviceRequestModel, serviceRequestResponse.pagination)
    }
}
