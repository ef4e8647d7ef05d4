package com.beltavik.audiobook.domain.model

import com.squareup.moshi.Json as JsonName

/**
 * Data has the same AudioDetailsResponse shape that getAudioDetails returns.
 */
data class UpdateBookmarkRes(
    @JsonName(name = "data")
    val data: AudioDetailsResponse,

    @JsonName(name = "message")
    val message: String,
)
