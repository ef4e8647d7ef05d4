/*
 * Turns a ticket details response into the local model for one ticket. Comments stay grouped by
 * date, each raw author, event type, status and feedback string becomes an enum, and dates are
 * reformatted through DateFormatUtils. The comment groups are built first, together with a size
 * count, and then copied into TicketDetailsLocal along with the ticket fields. Reopen data is
 * applied last, by setting fields on the built object, and only when the response carries a reopen
 * deadline.
 */
package app.servicerequest.mapper

import app.core.format.DateFormatUtils
import com.beltavik.datalib.models.serviceRequest.FeedbackStatus
import com.beltavik.datalib.models.serviceRequest.ServiceRequestTickets
import com.beltavik.datalib.models.serviceRequest.ticketDetails.CommentOwner
import com.beltavik.datalib.models.serviceRequest.ticketDetails.CommentsAndSize
import com.beltavik.datalib.models.serviceRequest.ticketDetails.GroupOfComments
import com.beltavik.datalib.models.serviceRequest.ticketDetails.MeditorType
import com.beltavik.datalib.models.serviceRequest.ticketDetails.TicketDetailsLocal
import com.beltavik.datalib.models.serviceRequest.ticketDetails.TicketDetailsResponse
import com.beltavik.datalib.models.serviceRequest.ticketDetails.UserComment
import mapper.Mapper

class TicketDetailsMapper :
    Mapper<TicketDetailsResponse, TicketDetailsLocal> {
    override fun map(input: TicketDetailsResponse): TicketDetailsLocal {
        val ticketDetailsResponse = input
        // Size is 10 plus the total number of comments over all groups
        val commentsAndSize = if (!ticketDetailsResponse.groups.isNullOrEmpty()) CommentsAndSize(ticketDetailsResponse.groups?.map {
                // A null group still yields a GroupOfComments, with an empty comment list.
                GroupOfComments(
                    comments = it?.comments?.map {
                        // A null comment is not skipped: it maps to a UserComment with null
                        // fields, author USER and type UNKNOWN, because each when falls to its
                        // else branch.
                        UserComment(
                            it?.attachments,
                            id = it?.id,
                            text = it?.text,
                            author = when (it?.author) {
                                "user" -> CommentOwner.USER
                                "support" -> CommentOwner.SUPPORT
                                "mediator" -> CommentOwner.MEDIATOR
                                else -> CommentOwner.USER
                            },
                            createdAt = it?.createdAt,
                            date = DateFormatUtils.formatWeekdayDateTime(it?.createdAt),
                            type = when (it?.type) {
                                "ticket_created" -> MeditorType.CREATED
                                "ticket_resolved" -> MeditorType.RESOLVED
                                "ticket_merged" -> MeditorType.MERGED
                                "ticket_reopen" -> MeditorType.REOPEN
                                else -> MeditorType.UNKNOWN
                            }
                        )
                    }.orEmpty(),
                    date = DateFormatUtils.formatWeekdayDate(it?.date)
                )
            }.orEmpty(), (ticketDetailsResponse.groups?.flatMap { it?.comments.orEmpty() }
            ?.count() ?: 0) + 10) else
            CommentsAndSize(
                ticketDetailsResponse.groups?.map {
                    // Groups is null or empty on this branch, so this map always ends in an empty
                    // list and the GroupOfComments construction never runs.
                    GroupOfComments(
                        comments = it?.comments?.map {
                            UserComment(
                                it?.attachments,
                                id = it?.id,
                                text = it?.text,
                                author = when (it?.author) {
                                    "user" -> CommentOwner.USER
                                    "support" -> CommentOwner.SUPPORT
                                    "mediator" -> CommentOwner.MEDIATOR
                                    else -> CommentOwner.USER
                                },
                                createdAt = it?.createdAt,
                                date = DateFormatUtils.formatWeekdayDateTime(it?.createdAt),
                                type = when (it?.type) {
                                    "ticket_created" -> MeditorType.CREATED
                                    "ticket_resolved" -> MeditorType.RESOLVED
                                    "ticket_merged" -> MeditorType.MERGED
                                    "ticket_reopen" -> MeditorType.REOPEN
                                    else -> MeditorType.UNKNOWN
                                }
                            )
                        }.orEmpty(),
                        date = DateFormatUtils.formatWeekdayDate(it?.date)
                    )
                }.orEmpty(), 10
            ) // Default value if groups are null or empty
        // Unknown or null statuses fall back to OPEN, and any feedback status other than
        // "submitted" falls back to NOT_SUBMITTED, matching ServiceRequestMapper.
        val ticketDetailsLocal = TicketDetailsLocal(
            id = ticketDetailsResponse.id,
            category = ticketDetailsResponse.category,
            subcategory = ticketDetailsResponse.subcategory,
            createdAt = ticketDetailsResponse.createdAt,
            groupComments = commentsAndSize.groupComments,
            status = when (ticketDetailsResponse.status) {
                "merged" -> ServiceRequestTickets.MERGED
                "open" -> ServiceRequestTickets.OPEN
                "input_required" -> ServiceRequestTickets.INPUT_REQUIRED
                "resolved" -> ServiceRequestTickets.RESOLVED
                "in_progress" -> ServiceRequestTickets.IN_PROGRESS
                else -> ServiceRequestTickets.OPEN
            },
            ticketId = ticketDetailsResponse.ticketId,
            mergedTicket = ticketDetailsResponse.mergedTicket,
            feedbackRating = ticketDetailsResponse.feedbackRating,
            feedbackStatus = when (ticketDetailsResponse.feedbackStatus) {
                "submitted" -> FeedbackStatus.SUBMITTED
                else -> FeedbackStatus.NOT_SUBMITTED
            },
            size = commentsAndSize.size
        )
        // Without a reopen deadline, reopenValidTill and reOpenable are not touched and keep
        // whatever TicketDetailsLocal starts them with.
        ticketDetailsResponse.reopenValidTill?.let {
            // The deadline is stored as a formatted display string; the raw value is used only for
            // the millisecond comparison below.
            ticketDetailsLocal.reopenValidTill = DateFormatUtils.formatWeekdayDateTime(it)
            // The ticket is reopenable only while the device clock is before the parsed deadline.
            // The check runs once at mapping time, so a stored result does not update as time
            // passes.
            ticketDetailsLocal.reOpenable = System.currentTimeMillis() < DateFormatUtils.parseDateToMillis(it)
        }
        return ticketDetailsLocal
    }
}
