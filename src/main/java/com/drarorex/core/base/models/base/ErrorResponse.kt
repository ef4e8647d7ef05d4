package com.drarorex.core.base.models.base

import com.drarorex.core.base.models.NetworkData
import com.drarorex.core.extensions.EMPTY
import com.squareup.moshi.Json

/**
 * ErrorResponse model for network response
 */
data class ErrorResponse (
    @Json(name = "code") val statusCode: Int,
    @Json(name = "message") val message: String = String.EMPTY,
    @Json(name = "stack") val stack: String? = String.EMPTY
) : NetworkData {
    /**
     * Keys match the Json names; CODE maps to statusCode, not to a property named code.
     */
    companion object {
        const val CODE = "code"
        const val MESSAGE = "message"
        const val STACK = "stack"
    }
}
