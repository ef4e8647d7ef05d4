package com.beltavik.datalib.models.lorroTia

import android.os.Parcelable
import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * A faculty the student can rate. It travels between screens as a navigation argument, so it is
 * Parcelable and every field defaults, giving the empty FacultyModel() the nav graph starts from.
 */
@Parcelize
data class FacultyModel(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "subject") val subject: String? = null
) : NetworkData, AppData, Parcelable
