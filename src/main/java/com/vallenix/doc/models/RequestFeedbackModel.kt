package com.vallenix.doc.models

import com.drarorex.core.base.models.NetworkData

/**
 * Payload of REQUEST_FEEDBACK: data is "show" or "hide" for the rating panel.
 */
data class RequestFeedbackModel(
    val data: String?
) : NetworkData
