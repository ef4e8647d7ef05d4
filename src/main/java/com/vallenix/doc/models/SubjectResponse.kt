package com.vallenix.doc.models

import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json as f_2

/**
 * The list is nullable, so callers must handle it being missing.
 */
data class SubjectResponse(
    @f_2(name = "subjects")
    val subjects: List<Subject>?
) : NetworkData
