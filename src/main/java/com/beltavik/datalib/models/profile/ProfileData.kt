package com.beltavik.datalib.models.profile

import com.drarorex.core.base.models.AppData

/**
 * What the profile screen shows of the user, built from the user-details response; dob is already
 * in display form (dd/MM/yyyy).
 */
data class ProfileData(
    val psid: String?,
    val mobile_no: String?,
    val email: String?,
    val first_name: String?,
    val last_name: String?,
    val dob: String?,
    val courses: List<Course?>?,
    val profile_type: String?,
) : AppData
