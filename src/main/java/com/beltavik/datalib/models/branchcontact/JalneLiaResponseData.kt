package com.beltavik.datalib.models.branchcontact

import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json as f_2

/**
 * The branch contacts as the service-request contact endpoint sends them.
 */
data class JalneLiaResponseData(
    @f_2(name = "contacts") val contacts: List<ContactResponseData>?
) : NetworkData

/**
 * One contact as sent; every field may be absent.
 */
data class ContactResponseData(
    @f_2(name = "description") val description: String?,
    @f_2(name = "phone") val phone: String?,
    @f_2(name = "email") val email: String?,
    @f_2(name = "level") val level: String?
) : NetworkData
