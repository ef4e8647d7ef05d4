package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import com.beltavik.datalib.models.cynoRen.ResumeLearningAsset

/**
 * Routes a resume learning asset to the handler for its asset type; other or missing
 * types are ignored.
 */
internal class ResumeAssetRouter(
    private val onVideo: (ResumeLearningAsset) -> Unit,
    private val onAudio: (ResumeLearningAsset) -> Unit,
    private val onEbook: (ResumeLearningAsset) -> Unit,
) : (ResumeLearningAsset) -> Unit {
    override fun invoke(asset: ResumeLearningAsset) {
        // Matching is exact and case-sensitive. A null assetType or another value such as "video"
        // does nothing.
        when (asset.assetType) {
            "Video" -> onVideo(asset)
            "Audio" -> onAudio(asset)
            "Ebook" -> onEbook(asset)
        }
    }
}
