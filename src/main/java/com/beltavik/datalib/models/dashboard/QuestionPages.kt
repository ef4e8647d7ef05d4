package com.beltavik.datalib.models.dashboard

import android.os.Parcelable

import com.drarorex.core.base.models.NetworkData

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * Parcelable because the class question page travels to the CSAT screen as an intent extra.
 */
@Parcelize
data class QuestionPages(
    @Json(name = "questions") val questionList: List<Question?>? = null,
) : NetworkData, Parcelable
