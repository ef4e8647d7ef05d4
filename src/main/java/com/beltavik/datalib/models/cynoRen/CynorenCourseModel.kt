package com.beltavik.datalib.models.cynoRen

/**
 * Property names are the JSON keys, as in CynorenSubjectModel. For olympiad packages each course
 * is one stage of a subject, so stage and sequence are set only there.
 */
data class CynorenCourseModel(
    val id: Int? = null,
    val subject_id: Int? = null,
    val subject_name: String? = null,
    val icon: String? = null,
    val stage: String? = null,
    val sequence: Int? = null,
    val total_chapters: Int? = null
)
