/*
 * Carries a flag for whether a store review was given, plus a flow string; both are required.
 */
package com.beltavik.datalib.models.inAppFeedback

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

data class PlayStoreStatusUpdateRequest(
        val store_review_given: Boolean,
        val flow: String
): AppData, NetworkData
