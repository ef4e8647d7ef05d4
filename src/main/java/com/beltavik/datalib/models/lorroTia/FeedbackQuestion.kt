package com.beltavik.datalib.models.lorroTia

import com.squareup.moshi.Json

/**
 * The stars given to one question.
 */
data class FeedbackQuestion(
    @Json(name = "question_id") val questionId: String,
    @Json(name = "number_of_stars") val numberOfStars: Int
)
