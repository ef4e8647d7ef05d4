/*
 * Request body for a verification call, with every field null by default; Moshi writes rollNumber
 * and dateOfBirth under snake_case keys, and otp and dateOfBirth stay mutable after construction.
 */
package com.beltavik.datalib.lead.models.anthe

import com.drarorex.core.base.models.AppData

import com.squareup.moshi.Json

data class AntheVerifyRequest(
    val action: String? = null,
    val phone: String? = null,
    var otp: String? = null,
    @Json(name = "roll_number") val rollNumber: String? = null,
    @Json(name = "date_of_birth") var dateOfBirth: String? = null,
) : AppData
