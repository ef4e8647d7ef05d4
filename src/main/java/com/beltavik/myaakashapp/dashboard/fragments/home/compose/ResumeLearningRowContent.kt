/*
 * Fills a LazyListScope with one item per resume-learning asset. Each item is drawn by a new
 * ResumeLearningItemContent that gets the same list, callbacks, flags and subject state, plus its
 * own index. Content types come from ResumeLearningItemContentType, which with
 * ResumeLearningItemKey yields null for every asset.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import com.beltavik.datalib.models.cynoRen.CynorenSubjectList
import com.beltavik.datalib.models.cynoRen.ResumeLearningAsset
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

/**
 * Content of the resume-learning horizontal row: one item per asset.
 */
internal class ResumeLearningRowContent(
    private val items: List<ResumeLearningAsset>,
    private val onVideo: (ResumeLearningAsset) -> Unit,
    private val onAudio: (ResumeLearningAsset) -> Unit,
    private val onEbook: (ResumeLearningAsset) -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val subjectListState: State<CynorenSubjectList?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // A null key makes the position the key, so if the list is reordered, per-item state stays
        // with the old indices rather than following the asset.
        scope.items(
            items.size,
            null,
            ResumeLearningItemContentType(items, ResumeLearningItemKey)
        ) { index ->
            ResumeLearningItemContent(
                items,
                onVideo,
                onAudio,
                onEbook,
                changed,
                changed1,
                subjectListState,
            )(this, index)
        }
    }
}
