package com.beltavik.datalib.models.testPerformance

import com.drarorex.core.base.models.AppData

/**
 * One tab of the performance screen: its label, the exam type it shows, and whether it starts
 * selected.
 */
data class TestPerformanceTabModel(
    val name: String,
    val type: TestPerformanceExamType,
    val isSelected: Boolean = false
) : AppData
