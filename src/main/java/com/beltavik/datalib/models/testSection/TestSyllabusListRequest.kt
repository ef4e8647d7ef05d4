/*
 * Identifies the one subject, by subjectId, for a syllabus lookup.
 */
package com.beltavik.datalib.models.testSection

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

data class TestSyllabusListRequest(
    val subjectId: String,
):AppData,NetworkData
