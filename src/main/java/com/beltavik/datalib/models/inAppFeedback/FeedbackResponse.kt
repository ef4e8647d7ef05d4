/*
 * Wraps a single nullable message string, so a missing message deserializes as null.
 */
package com.beltavik.datalib.models.inAppFeedback

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

data class FeedbackResponse(
        val message: String?
): AppData, NetworkData
