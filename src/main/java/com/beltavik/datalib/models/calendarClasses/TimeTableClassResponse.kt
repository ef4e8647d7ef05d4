/*
 * Moshi maps the JSON "groups" key onto a nullable list of ClassesOfDayModel entries.
 */
package com.beltavik.datalib.models.calendarClasses

import com.squareup.moshi.Json
import com.drarorex.core.base.models.NetworkData

data class TimeTableClassResponse(
        @Json(name = "groups") val groups: List<ClassesOfDayModel>?
) : NetworkData
