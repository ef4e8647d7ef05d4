package com.beltavik.datalib.models.testPerformance

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

/**
 * Wraps the bare list the testPerformance endpoint returns, so it can travel as one value.
 */
data class TestPerformanceResponse(
    val testData: List<TestPerformanceData>?
) : NetworkData, AppData
