/*
 * Models a sub-node of Chapter with the same fields minus children, so the tree stops one level
 * down.
 */
package com.beltavik.video_player.network.models

import com.google.gson.annotations.SerializedName

data class Children(
    val id: Int?,
    val sequence: Int?,
    val name: String?,
    val icon: String?,
    @SerializedName("asset_analytics") val assetAnalytics: List<ChapterAssetAnalytics>?,
    val assets: ChapterAssets?
)
