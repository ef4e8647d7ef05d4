package com.beltavik.datalib.models.profile

import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

/**
 * A persona the user may switch to. Callers drop items whose persona or label is blank.
 */
data class PersonaItem(
    @Json(name = "persona") val persona: String?,
    @Json(name = "label") val label: String?
) : NetworkData
