/*
 * Moshi maps the four feedback switches from their snake_case JSON keys, and a key missing from
 * the payload leaves its property null.
 */
package com.beltavik.datalib.models.featureConfig

import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

data class InAppFeedback(
    @Json(name = "in_app_feedback")
    val inAppFeedback: Boolean?,
    @Json(name = "in_app_feedback_popup")
    val inAppFeedbackPopup: Boolean?,
    @Json(name = "playstore_feedback")
    val playStoreFeedback: Boolean?,
    @Json(name = "appstore_feedback")
    val appStoreFeedback: Boolean?,
) : NetworkData
