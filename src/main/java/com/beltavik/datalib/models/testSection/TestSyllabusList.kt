package com.beltavik.datalib.models.testSection

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json as JsonName

/**
 * These JSON keys are camelCase, unlike the snake_case keys of sibling models.
 */
data class TestSyllabusList(
    @JsonName(name = "allChapters")
    val allChapters: Boolean?,
    @JsonName(name = "tableOfContent")
    val tableOfContent: List<SubjectDetails?>?
) :AppData, NetworkData
