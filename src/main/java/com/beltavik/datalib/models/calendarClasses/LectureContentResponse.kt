package com.beltavik.datalib.models.calendarClasses

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

import com.squareup.moshi.Json

/**
 * Recordings and notes of the asked lectures; the class screen shows the first lecture's first
 * video and first ebook.
 */
data class LectureContentResponse(
    @Json(name = "lectures") val lectures: List<LectureContent>? = null,
) : NetworkData, AppData {

    // A data class so the notes title can be swapped in with copy before opening.
    data class LectureContent(
        @Json(name = "id") val id: String? = null,
        @Json(name = "title") val title: String? = null,
        @Json(name = "asset_details") val assetDetails: AssetDetails? = null,
    ) : NetworkData

    data class AssetDetails(
        @Json(name = "videos") val videos: List<Asset>? = null,
        @Json(name = "ebooks") val ebooks: List<Asset>? = null,
    ) : NetworkData

    data class Asset(
        @Json(name = "url") val url: String? = null,
    ) : NetworkData
}
