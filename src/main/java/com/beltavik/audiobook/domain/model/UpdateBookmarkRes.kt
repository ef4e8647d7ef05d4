/*
 * Response shape pairing a Moshi-mapped audio details payload with a message.
 */
package com.beltavik.audiobook.domain.model

import com.squareup.moshi.Json

data class UpdateBookmarkRes(
    @Json(name = "data")
    val data: AudioDetailsResponse,

    @Json(name = "message")
    val message: String,
)
