package com.beltavik.datalib.models.lorroTia

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

/**
 * The faculties open for feedback; the list and its entries may be null.
 */
data class GetFacultyListResponse(
    @Json(name = "faculties") val facultyList: List<FacultyModel?>?
) : NetworkData, AppData
