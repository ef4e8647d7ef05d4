package com.beltavik.datalib.models.user

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.LocalData

/**
 * The signed-in user as kept in the UserDataStore proto. The tokens default to null, so a save
 * that was handed no token is refused; the profile text fields default to empty strings because
 * they are copied straight into proto setters, which reject null. persona defaults to null, the
 * same as a blank persona read back from the store.
 */
data class LoginUserLocalData(
    val authToken: String? = null,
    val refreshToken: String? = null,
    val userId: String? = "",
    val psid: String? = "",
    val firstName: String? = "",
    val lastName: String? = "",
    val studentClass: String? = "",
    val mobile: String? = "",
    val email: String? = "",
    val courses: List<CourseLocalData>? = emptyList(),
    val profileType: String? = "",
    val persona: String? = null,
    val personaList: List<PersonaItemLocalData> = emptyList(),
) : AppData, LocalData {

    /**
     * Exact, case-sensitive match, as the live-test and test-list requests check it; a null
     * persona is not 40/80.
     */
    fun is40_80Persona(): Boolean = persona == PERSONA_40_80

    companion object {
        private const val PERSONA_40_80 = "4080"
    }
}
