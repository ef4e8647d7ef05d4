package com.drarorex.core.base.models.base

import com.drarorex.core.base.models.NetworkData
import com.drarorex.core.extensions.EMPTY
import com.squareup.moshi.Json as f_2

/**
 * ErrorResponse model for network response
 */
data class ErrorResponse (
    @f_2(name = "code") val statusCode: Int,
    @f_2(name = "message") val message: String = String.EMPTY,
    @f_2(name = "stack") val stack: String? = String.EMPTY
) : NetworkData {
    /**
     * Keys match the f_2 names; CODE maps to statusCode, not to a property named code.
     */
    companion object {
        const val CODE = "code"
        const val MESSAGE = "message"
        const val STACK = "stack"
    }
}
