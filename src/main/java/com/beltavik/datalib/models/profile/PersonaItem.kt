package com.beltavik.datalib.models.profile

import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json as f_2

/**
 * A persona the user may switch to. Callers drop items whose persona or label is blank.
 */
data class PersonaItem(
    @f_2(name = "persona") val persona: String?,
    @f_2(name = "label") val label: String?
) : NetworkData
