package com.beltavik.login.signup.models.login

import com.beltavik.datalib.models.profile.Course
import com.beltavik.datalib.models.profile.PersonaItem
import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json as JsonName

/**
 * Every field is nullable so a response missing any key still parses; callers must handle null,
 * including null entries in courses and personaList. The key "class" maps to studentClass because
 * class is a Kotlin keyword.
 */
data class UserDetailsModel(

    @JsonName(name = "email_verification_status")
    val emailVerificationStatus: String?,
    @JsonName(name = "first_name")
    val firstName: String?,
    @JsonName(name = "is_phone_verified")
    val isPhoneVerified: Boolean?,
    @JsonName(name = "last_name")
    val lastName: String?,
    @JsonName(name = "phone")
    val phone: String?,
    @JsonName(name = "mail")
    val email: String?,
    @JsonName(name = "psid")
    val psid: String?,
    @JsonName(name = "user_id")
    val userId: String?,
    @JsonName(name = "class")
    val studentClass: String?,
    @JsonName(name = "dob")
    val dob: String?,
    @JsonName(name = "courses")
    val courses:List<Course?>?,
    @JsonName(name = "profile")
    val profileType:String?,
    @JsonName(name = "persona")
    val persona : String?,
    @JsonName(name = "persona_list")
    val personaList: List<PersonaItem?>?,
): AppData, NetworkData
