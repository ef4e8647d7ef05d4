package com.beltavik.datalib.models.dashboard

import android.os.Parcelable

import com.drarorex.core.base.models.NetworkData

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * One answer: a question fills only the slot of its kind (remarks, rating or option ids). Parcelable
 * because the home sheet's answers are passed on to the CSAT screen.
 */
@Parcelize
data class NpsRequestListItem(
    @Json(name = "question_id") val questionId: String?,
    @Json(name = "remarks") val remarks: String?,
    @Json(name = "rating") val rating: Int?,
    @Json(name = "options") val options: List<String>?,
) : NetworkData, Parcelable
