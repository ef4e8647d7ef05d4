package com.beltavik.audiobook.domain.model

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

import com.squareup.moshi.Json as JsonName

data class UpdateBookmarkReq(
    @JsonName(name = "subject_id")
    val subjectId : Int,

    @JsonName(name = "course_id")
    val courseId : Int,

    @JsonName(name = "node_id")
    val nodeId : Int,

    @JsonName(name = "topic_id")
    val topicId : Int,

    @JsonName(name = "package_id")
    val packageId : Int,

    @JsonName(name = "asset_type")
    val assetType : String,

    @JsonName(name = "asset_id")
    val assetId : Int,

    @JsonName(name = "is_bookmarked")
    val isBookmarked: Boolean
) : NetworkData, AppData
