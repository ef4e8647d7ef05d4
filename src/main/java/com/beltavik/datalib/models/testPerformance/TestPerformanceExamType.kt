package com.beltavik.datalib.models.testPerformance

/**
 * The performance tabs. OVERALL_PERFORMANCE is the summary tab; the rest are exam types.
 */
enum class TestPerformanceExamType {
    OVERALL_PERFORMANCE,
    FORT,
    TT,
    AIATS,
    DIAGNOSTIC,
    MOCK,
    FTS
}
