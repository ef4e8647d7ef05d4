package com.beltavik.datalib.models.cynoRen

import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json as f_2

/**
 * One asset to resume, with where it sits (subject, chapter) so the player can be opened on it.
 */
data class ResumeLearningAsset(
    @f_2(name = "asset_type") val assetType: String?,
    @f_2(name = "asset") val asset: AssetDetails?,
    @f_2(name = "subject") val subject: ResumeLearningSubject?,
    @f_2(name = "chapter") val chapter: ResumeLearningChapter?
) : NetworkData

/**
 * The chapter and topic an asset to resume belongs to.
 */
data class ResumeLearningChapter(
    @f_2(name = "id") val id: Int?,
    @f_2(name = "topic_id") val topicId: Int?
) : NetworkData
