/*
 * Holds one subject entry from JSON: its name, a classes count and a present count, each possibly
 * null.
 */
package com.beltavik.datalib.models.attendance

import com.drarorex.core.base.models.NetworkData

import com.squareup.moshi.Json

data class Subject(

    @Json(name = "name")
    val subjectName: String? = null,

    @Json(name = "classes")
    val classes: Int? = null,

    @Json(name = "present")
    val present: Int? = null

): NetworkData
