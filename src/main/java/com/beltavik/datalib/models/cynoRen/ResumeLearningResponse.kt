package com.beltavik.datalib.models.cynoRen

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

/**
 * The assets the student last worked on in a package, newest first.
 */
data class ResumeLearningResponse(
    @Json(name = "resume_learning") val resumeLearningList: List<ResumeLearningAsset>?
) : NetworkData, AppData
