/*
 * Models one chapter node with its analytics, assets and child nodes, all nullable so absent JSON
 * keys decode as null.
 */
package com.beltavik.video_player.network.models

import com.google.gson.annotations.SerializedName

data class Chapter(
    val id: Int?,
    val sequence: Int?,
    val name: String?,
    val icon: String?,
    @SerializedName("asset_analytics") val assetAnalytics: List<ChapterAssetAnalytics>?,
    val assets: ChapterAssets?,
    val children: List<Children>?
)
