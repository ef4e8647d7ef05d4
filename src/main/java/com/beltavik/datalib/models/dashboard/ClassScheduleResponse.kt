/*
 * Pairs one page of lectures with its pagination details, and either may be null.
 */
package com.beltavik.datalib.models.dashboard

import com.beltavik.datalib.models.serviceRequest.Pagination
import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

data class ClassScheduleResponse(
    val lectures: List<Lecture>?,
    val pagination: Pagination?,
) : NetworkData, AppData
