/*
 * Status strings for a doubt: pending, pending with or answered by an expert, resolved, closed,
 * auto-closed or rejected.
 */
package com.vallenix.doc.utils

object DoubtStatus {
    const val REJECTED = "rejected_by_expert"
    const val CLOSED = "closed"
    const val PENDING = "pending"
    const val PENDING_WITH_EXPERT = "pending_with_expert"
    const val ANSWERED_BY_EXPERT = "answered_by_expert"
    const val RESOLVED = "resolved"
    const val AUTO_CLOSED = "auto_closed"
}
