package com.beltavik.datalib.models.cynoRen

/**
 * This follows the same split as CynorenSubject; language is required, while the list may be null.
 */
sealed class CynorenSubjectList(
    open val language: String
) {

    data class OlympiadSubjects(
        val list: List<CynorenSubjectModel>?,
        override val language: String
    ): CynorenSubjectList(language)

    data class DefaultSubjects(
        val list: List<CynorenCourseModel>?,
        override val language: String
    ): CynorenSubjectList(language)

}
