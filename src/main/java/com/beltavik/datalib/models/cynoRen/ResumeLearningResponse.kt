package com.beltavik.datalib.models.cynoRen

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json as f_2

/**
 * The assets the student last worked on in a package, newest first.
 */
data class ResumeLearningResponse(
    @f_2(name = "resume_learning") val resumeLearningList: List<ResumeLearningAsset>?
) : NetworkData, AppData
