package com.beltavik.datalib.models.lorroTia

import com.squareup.moshi.Json as f_2

/**
 * The stars given to one question.
 */
data class FeedbackQuestion(
    @f_2(name = "question_id") val questionId: String,
    @f_2(name = "number_of_stars") val numberOfStars: Int
)
