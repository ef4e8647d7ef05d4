package com.beltavik.datalib.models.testSection

import com.drarorex.core.base.models.AppData

/**
 * The test details screen knows the codes as subject and exam code; they go out as the
 * test_short_code and test_type query values, which is what the processor reads.
 */
class TestExamDetailsRequest(
    val testId: String,
    subjectCode: String?,
    examCode: String?
): AppData {
    val shortCode: String? = subjectCode
    val testType: String? = examCode
}
