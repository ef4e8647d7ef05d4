/*
 * Moshi maps the snake_case JSON keys onto these two fields, and absent keys leave them null.
 */
package com.beltavik.datalib.models.dashboard

import com.drarorex.core.base.models.NetworkData

import com.squareup.moshi.Json

data class BannersData(
    @Json(name = "image_url") val imageURL: String? = null,
    @Json(name = "redirection_url") val redirectionURL: String? = null,
) : NetworkData
