package com.beltavik.datalib.models.cynoRen

import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

/**
 * One asset to resume, with where it sits (subject, chapter) so the player can be opened on it.
 */
data class ResumeLearningAsset(
    @Json(name = "asset_type") val assetType: String?,
    @Json(name = "asset") val asset: AssetDetails?,
    @Json(name = "subject") val subject: ResumeLearningSubject?,
    @Json(name = "chapter") val chapter: ResumeLearningChapter?
) : NetworkData

/**
 * The chapter and topic an asset to resume belongs to.
 */
data class ResumeLearningChapter(
    @Json(name = "id") val id: Int?,
    @Json(name = "topic_id") val topicId: Int?
) : NetworkData
