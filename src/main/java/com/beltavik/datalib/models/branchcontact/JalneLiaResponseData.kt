package com.beltavik.datalib.models.branchcontact

import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

/**
 * The branch contacts as the service-request contact endpoint sends them.
 */
data class JalneLiaResponseData(
    @Json(name = "contacts") val contacts: List<ContactResponseData>?
) : NetworkData

/**
 * One contact as sent; every field may be absent.
 */
data class ContactResponseData(
    @Json(name = "description") val description: String?,
    @Json(name = "phone") val phone: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "level") val level: String?
) : NetworkData
