package com.beltavik.audiobook.domain.model

/**
 * A chapter node's assets, one list per asset type; a type the node lacks is null.
 */
data class ChapterAssets(
    val videos: List<AssetDetails>?,
    val audios: List<AssetDetails>?,
    val ebooks: List<AssetDetails>?,
    val practice: List<AssetDetails>?
)
