/*
 * Request body for setting whether one asset is bookmarked, serialized by Moshi using the
 * snake_case keys given in each @Json annotation.
 */
package com.beltavik.audiobook.domain.model

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

import com.squareup.moshi.Json

/**
 * Also typed as NetworkData and AppData; every field is required and non-null.
 */
data class UpdateBookmarkReq(
    @Json(name = "subject_id")
    val subjectId : Int,

    @Json(name = "course_id")
    val courseId : Int,

    @Json(name = "node_id")
    val nodeId : Int,

    @Json(name = "topic_id")
    val topicId : Int,

    @Json(name = "package_id")
    val packageId : Int,

    @Json(name = "asset_type")
    val assetType : String,

    @Json(name = "asset_id")
    val assetId : Int,

    @Json(name = "is_bookmarked")
    val isBookmarked: Boolean
) : NetworkData, AppData
