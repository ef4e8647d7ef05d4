package com.drarorex.core.base.models.base

import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json as f_2

/**
 * All fields are nullable with no defaults; "status" fills statusCode, while "version" fills the
 * status property.
 */
data class RemoteResponse<R>(

    @f_2(name = "status") val statusCode: String?,

    @f_2(name = "clientMeta") val clientMeta: ClientMeta?,

    @f_2(name = "error") val error: ErrorResponse?,

    @f_2(name = "success") val isSuccess: Boolean?,

    @f_2(name = "version") val status: String?,

    @f_2(name = "data") val data: R?,

    @f_2(name = "message") val message: String?,

): NetworkData {
    companion object {
        const val STATUS_CODE = "status"
        const val CLIENT_META = "clientMeta"
        const val ERROR = "error"
        const val SUCCESS = "success"
        const val VERSION = "version"
        const val DATA = "data"
        const val MESSAGE = "message"
    }
}
