/*
 * Moshi maps the is_live flag and the exam_url link onto this type; either is null when absent.
 */
package com.beltavik.datalib.models.testSection

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

data class TestURL(
    @Json(name = "is_live")
    val isLive: Boolean?,
    @Json(name = "exam_url")
    val examUrl: String?
):AppData,NetworkData
