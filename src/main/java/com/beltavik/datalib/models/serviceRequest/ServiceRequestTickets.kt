package com.beltavik.datalib.models.serviceRequest

/**
 * Typed ticket status. The status chip's when has no else branch, so a new constant must get a
 * colour and label there too.
 */
enum class ServiceRequestTickets {
    OPEN,
    RESOLVED,
    IN_PROGRESS,
    MERGED,
    INPUT_REQUIRED
}
