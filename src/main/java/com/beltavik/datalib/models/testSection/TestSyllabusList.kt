/*
 * Moshi maps a test syllabus onto this type: an allChapters flag and a subject-grouped table of
 * contents.
 */
package com.beltavik.datalib.models.testSection

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

data class TestSyllabusList(
    @Json(name = "allChapters")
    val allChapters: Boolean?,
    @Json(name = "tableOfContent")
    val tableOfContent: List<SubjectDetails?>?
) :AppData, NetworkData
