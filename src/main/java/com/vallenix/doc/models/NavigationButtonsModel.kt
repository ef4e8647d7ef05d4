package com.vallenix.doc.models

import com.drarorex.core.base.models.NetworkData

/**
 * Payload of DISABLE_NAVIGATION_BUTTON: whether the previous and next question arrows are enabled.
 */
data class NavigationButtonsModel(
    val previousButton: Boolean,
    val nextButton: Boolean
) : NetworkData
