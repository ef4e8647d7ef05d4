package com.beltavik.datalib.models.testPerformance

import com.drarorex.core.base.models.AppData

/**
 * The exam type whose subject-wise and comparative performance is asked for.
 */
data class TestPerformanceRequest(
    val examType: String
) : AppData
