/*
 * Chooses a comment layout from the comment's author and passes each layout only the inputs it
 * uses. User comments and comments with any other author go to UserComments with the user data and
 * the image callback. Support comments go to SupportComments. Mediator comments go to
 * MediatorComments with commentText, the merged ticket and the navigation callback.
 */
package com.beltavik.myaakashapp.serviceRequest.compose.serviceRequestDetails.component

import androidx.compose.runtime.Composable
import com.beltavik.datalib.models.serviceRequest.ticketDetails.CommentOwner
import com.beltavik.datalib.models.serviceRequest.ticketDetails.MergedTicket
import com.beltavik.datalib.models.serviceRequest.ticketDetails.UserComment
import com.beltavik.datalib.models.user.LoginUserLocalData

@Composable
fun TicketComments(
    user: LoginUserLocalData?,
    comment: UserComment?,
    commentText: String?,
    mergedTicket: MergedTicket?,
    viewImage: (String?) -> Unit,
    moveToMergedTicket: (ticketId: String) -> Unit
) {

    // A null comment renders nothing; no placeholder is shown.
    comment?.let {
        when (it.author) {
            CommentOwner.USER -> UserComments(
                data = user,
                comment = it,
                viewImage = viewImage
            )

            CommentOwner.SUPPORT -> SupportComments(
                comment = it
            )

            // Only this branch receives commentText and the merged-ticket inputs. The other
            // branches ignore them.
            CommentOwner.MEDIATOR -> MediatorComments(
                comment = it,
                data = commentText,
                mergedTicket = mergedTicket,
                moveToMergedTicket = moveToMergedTicket
            )

            // Unknown or missing author is shown as a user comment
            else -> UserComments(
                data = user,
                comment = it,
                viewImage = viewImage
            )
        }
    }
}
