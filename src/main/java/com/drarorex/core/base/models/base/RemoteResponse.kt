/*
 * Generic envelope for a network reply, with Moshi filling each field from its JSON key and the
 * payload typed as R. Every field is nullable, so a missing key leaves that field null.
 */
package com.drarorex.core.base.models.base

import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

data class RemoteResponse<R>(

    @Json(name = "status") val statusCode: String?,

    @Json(name = "clientMeta") val clientMeta: ClientMeta?,

    @Json(name = "error") val error: ErrorResponse?,

    @Json(name = "success") val isSuccess: Boolean?,

    @Json(name = "version") val status: String?,

    @Json(name = "data") val data: R?,

    @Json(name = "message") val message: String?,

): NetworkData {
    /**
     * Constant names follow the JSON keys, not the properties: STATUS_CODE is "status" for
     * statusCode, and VERSION is "version" for status.
     */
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
