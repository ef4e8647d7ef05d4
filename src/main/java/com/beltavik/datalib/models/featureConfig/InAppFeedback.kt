package com.beltavik.datalib.models.featureConfig

import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json as JsonName

/**
 * Each flag is nullable, so an absent value stays distinct from false.
 */
data class InAppFeedback(
    @JsonName(name = "in_app_feedback")
    val inAppFeedback: Boolean?,
    @JsonName(name = "in_app_feedback_popup")
    val inAppFeedbackPopup: Boolean?,
    @JsonName(name = "playstore_feedback")
    val playStoreFeedback: Boolean?,
    @JsonName(name = "appstore_feedback")
    val appStoreFeedback: Boolean?,
) : NetworkData
