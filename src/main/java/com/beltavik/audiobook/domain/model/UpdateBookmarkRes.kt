package com.beltavik.audiobook.domain.model

import json.JsonName

/**
 * Data has the same AudioDetailsResponse shape that getAudioDetails returns.
 */
data class UpdateBookmarkRes(
    @JsonName(name = "data")
    val data: AudioDetailsResponse,

    @JsonName(name = "message")
    val message: String,
)
