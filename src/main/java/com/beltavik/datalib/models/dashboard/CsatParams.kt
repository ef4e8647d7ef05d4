/*
 * Holds nullable survey and class identifiers passed together as one parameter object.
 */
package com.beltavik.datalib.models.dashboard

import com.drarorex.core.base.models.AppData

data class CsatParams(
    val surveyId: String?,
    val classId: String?,
) : AppData
