package com.vallenix.doc.models

import com.drarorex.core.base.models.NetworkData

/**
 * Payload of the page's ERROR event: sub_type "toast" or "full_screen" says how it is shown.
 */
data class ErrorWebEventModel(
    val sub_type: String?,
    val message: String?
) : NetworkData
