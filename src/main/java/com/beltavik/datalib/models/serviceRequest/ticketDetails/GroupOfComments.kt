/*
 * Like Group, groups by date string but holds UserComment items instead.
 */
package com.beltavik.datalib.models.serviceRequest.ticketDetails

data class GroupOfComments(
    val comments: List<UserComment>?,
    val date: String?
)
