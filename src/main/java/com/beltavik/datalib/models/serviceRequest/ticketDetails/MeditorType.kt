/*
 * Enumerates five kinds: created, reopen, resolved, merged and unknown.
 */
package com.beltavik.datalib.models.serviceRequest.ticketDetails

enum class MeditorType{
    CREATED, REOPEN, RESOLVED, MERGED, UNKNOWN
}
