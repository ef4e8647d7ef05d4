package com.beltavik.datalib.models.dashboard

import android.os.Parcelable

import com.drarorex.core.base.models.NetworkData

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * A "parent" question carries its rated sub-questions in children; the text arrives as an object
 * whose default field is the shown wording.
 */
@Parcelize
data class Question(
    @Json(name = "id") val id: String? = null,
    @Json(name = "text") val text: Text? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "sequence") val sequence: Int? = null,
    @Json(name = "is_mandatory") val isMandatory: Boolean? = null,
    @Json(name = "options") val questionOptionsList: List<QuestionOptionsList>? = null,
    @Json(name = "children") val children: List<Question?>? = null,
) : NetworkData, Parcelable {

    @Parcelize
    data class Text(
        @Json(name = "default") val default: String? = null,
        @Json(name = "zero_to_eight") val zeroToEight: String? = null,
        @Json(name = "nine_to_ten") val nineToTen: String? = null,
    ) : NetworkData, Parcelable
}
