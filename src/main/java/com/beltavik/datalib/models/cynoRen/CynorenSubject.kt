/*
 * Wraps either a CynorenSubjectModel or a CynorenCourseModel in one sealed type, and each variant
 * also carries an isMoreSelected flag through the shared open property.
 */
package com.beltavik.datalib.models.cynoRen

sealed class CynorenSubject(
    open val isMoreSelected: Boolean
) {

    data class OlympiadSubject(
        val details: CynorenSubjectModel?,
        override val isMoreSelected: Boolean
    ): CynorenSubject(isMoreSelected)

    data class DefaultSubject(
        val details: CynorenCourseModel?,
        override val isMoreSelected: Boolean
    ): CynorenSubject(isMoreSelected)

}
