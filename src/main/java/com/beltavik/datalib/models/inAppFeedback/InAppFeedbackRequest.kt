/*
 * Pairs an integer overall rating with a remarks string; both fields are non-null, so both must be
 * supplied.
 */
package com.beltavik.datalib.models.inAppFeedback

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

data class InAppFeedbackRequest(
        val overall_rating: Int,
        val remarks: String
): AppData, NetworkData
