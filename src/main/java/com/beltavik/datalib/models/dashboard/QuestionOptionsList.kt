package com.beltavik.datalib.models.dashboard

import android.os.Parcelable

import com.drarorex.core.base.models.NetworkData

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * One choice of a question; the id is what a response sends back in its options.
 */
@Parcelize
data class QuestionOptionsList(
    @Json(name = "id") val id: String? = null,
    @Json(name = "text") val text: String? = null,
) : NetworkData, Parcelable
