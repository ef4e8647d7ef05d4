/*
 * Response that holds one optional URL, read by Moshi from the redirection_url key and left null
 * when that key is absent.
 */
package com.beltavik.datalib.lead.models.anthe

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

import com.squareup.moshi.Json

class AntheVerifyResponse(
    @Json(name = "redirection_url") val redirectionUrl: String? = null,
) : AppData, NetworkData
