/*
 * Enumerates three comment owner kinds: support, user and mediator.
 */
package com.beltavik.datalib.models.serviceRequest.ticketDetails

enum class CommentOwner{
    SUPPORT, USER, MEDIATOR
}
