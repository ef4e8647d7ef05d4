/*
 * Groups a node's AssetDetails lists by kind, each nullable when absent.
 */
package com.beltavik.video_player.network.models

data class ChapterAssets(
    val videos: List<AssetDetails>?,
    val audios: List<AssetDetails>?,
    val ebooks: List<AssetDetails>?,
    val practice: List<AssetDetails>?
)
