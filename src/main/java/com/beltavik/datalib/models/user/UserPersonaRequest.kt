package com.beltavik.datalib.models.user

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

/**
 * The server accepts only a persona from the user's own persona list and answers 400 otherwise.
 */
data class UserPersonaRequest(
    @Json(name = "persona") val persona: String
) : AppData, NetworkData
