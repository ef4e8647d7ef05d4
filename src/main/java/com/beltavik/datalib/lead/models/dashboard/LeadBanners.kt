/*
 * A banner record whose snake_case JSON keys Moshi maps to camelCase properties, including two
 * nullable Boolean flags from "anthe_banner" and "iacst_banner".
 */
package com.beltavik.datalib.lead.models.dashboard

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

data class LeadBanners(
    val id: String?,
    @Json(name = "image_url") val imageUrl: String?,
    @Json(name = "redirection_url") val redirectionUrl: String?,
    @Json(name = "anthe_banner") val antheBanner: Boolean?,
    @Json(name = "iacst_banner") val iacstBanner: Boolean?
) : NetworkData, AppData
