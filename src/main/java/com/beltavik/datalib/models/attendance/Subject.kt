package com.beltavik.datalib.models.attendance

import com.drarorex.core.base.models.NetworkData

import com.squareup.moshi.Json as f_2

/**
 * Each field is nullable, so a subject may arrive without a name or counts.
 */
data class Subject(

    @f_2(name = "name")
    val subjectName: String? = null,

    @f_2(name = "classes")
    val classes: Int? = null,

    @f_2(name = "present")
    val present: Int? = null

): NetworkData
