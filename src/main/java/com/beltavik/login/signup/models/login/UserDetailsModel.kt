/*
 * Describes a user's account and profile as a JSON payload, with each @Json annotation binding a
 * snake_case key to a property. Every property is nullable, so callers must handle missing values.
 */
package com.beltavik.login.signup.models.login

import com.beltavik.datalib.models.profile.Course
import com.beltavik.datalib.models.profile.PersonaItem
import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

/**
 * Some keys differ from the property names: "mail" fills email, and "class" fills studentClass
 * because class is a Kotlin keyword. Implementing both AppData and NetworkData lets one instance
 * go wherever either type is expected.
 */
data class UserDetailsModel(

    @Json(name = "email_verification_status")
    val emailVerificationStatus: String?,
    @Json(name = "first_name")
    val firstName: String?,
    @Json(name = "is_phone_verified")
    val isPhoneVerified: Boolean?,
    @Json(name = "last_name")
    val lastName: String?,
    @Json(name = "phone")
    val phone: String?,
    @Json(name = "mail")
    val email: String?,
    @Json(name = "psid")
    val psid: String?,
    @Json(name = "user_id")
    val userId: String?,
    @Json(name = "class")
    val studentClass: String?,
    @Json(name = "dob")
    val dob: String?,
    @Json(name = "courses")
    val courses:List<Course?>?,
    @Json(name = "profile")
    val profileType:String?,
    @Json(name = "persona")
    val persona : String?,
    @Json(name = "persona_list")
    val personaList: List<PersonaItem?>?,
): AppData, NetworkData
