/*
 * Holds comment groups alongside a size value the class never computes.
 */
package com.beltavik.datalib.models.serviceRequest.ticketDetails

data class CommentsAndSize(
    val groupComments: List<GroupOfComments>,
    val size: Int,
)
