/*
 * Moshi-mapped client name and version, both nullable with Kotlin defaults of String.EMPTY.
 */
package com.drarorex.core.base.models.base

import com.drarorex.core.base.models.NetworkData
import com.drarorex.core.extensions.EMPTY
import com.squareup.moshi.Json

/**
 * ClientMeta model for network request
 */
data class ClientMeta(
    @Json(name = "name") val name: String? = String.EMPTY,
    @Json(name = "version") val version: String? = String.EMPTY
) : NetworkData {
    companion object {
        const val NAME = "name"
        const val VERSION = "version"
    }
}
