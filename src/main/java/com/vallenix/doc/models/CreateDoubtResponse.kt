/*
 * Holds one nullable id, which Moshi binds to the JSON key id.
 */
package com.vallenix.doc.models

import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

data class CreateDoubtResponse(
        @Json(name = "id") val id: String?
) : NetworkData
