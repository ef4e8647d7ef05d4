/*
 * Picks the status row to draw for a system-generated ticket comment, based on its type. Created
 * and merged rows also receive the extra data string. Only merged rows get the merged ticket and
 * the navigation callback.
 */
package com.beltavik.myaakashapp.serviceRequest.compose.serviceRequestDetails.component

import androidx.compose.runtime.Composable

import com.beltavik.datalib.models.serviceRequest.ticketDetails.MeditorType
import com.beltavik.datalib.models.serviceRequest.ticketDetails.MergedTicket
import com.beltavik.datalib.models.serviceRequest.ticketDetails.UserComment

@Composable
fun MediatorComments(
    comment: UserComment,
    data: String?,
    mergedTicket: MergedTicket?,
    moveToMergedTicket: (String) -> Unit,
) {
    when (comment.type) {
        MeditorType.CREATED -> {
            StatusTicketCreated(comment, data)
        }
        MeditorType.REOPEN -> {
            StatusTicketReopen(comment)
        }
        MeditorType.RESOLVED -> {
            StatusTicketResolved(comment)
        }
        MeditorType.MERGED ->{
            StatusTicketMerged(data, mergedTicket, moveToMergedTicket)
        }
        else -> {
            StatusTicketOthers(comment)
        }
    }
}
