package com.beltavik.datalib.models.dashboard

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

import com.squareup.moshi.Json

/**
 * The next due instalment. An empty object comes back when nothing is due, so every field may be
 * null and the home card shows only with a course id.
 */
data class OutstandingPaymentData(
    @Json(name = "course_id") val courseId: String? = null,
    @Json(name = "due_amount") val dueAmount: Double? = null,
    @Json(name = "due_date") val dueDate: String? = null,
    @Json(name = "is_overdue") val isOverdue: Boolean? = null,
    @Json(name = "instalment_number") val instalmentNumber: Int? = null,
) : NetworkData, AppData
