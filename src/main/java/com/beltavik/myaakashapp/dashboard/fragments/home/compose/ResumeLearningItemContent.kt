package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.beltavik.datalib.models.cynoRen.CynorenSubjectList
import com.beltavik.datalib.models.cynoRen.ResumeLearningAsset
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.ResumeLearningVideo
import java.util.Locale
import androidx.compose.foundation.lazy.LazyItemScope
import com.beltavik.myaakashapp.R.dimen as DimenRes
import androidx.compose.runtime.State

/**
 * Item content of the resume-learning row: a video card for the asset at the
 * given index, followed by a spacer.
 */
internal class ResumeLearningItemContent(
    private val items: List<ResumeLearningAsset>,
    private val onVideo: (ResumeLearningAsset) -> Unit,
    private val onAudio: (ResumeLearningAsset) -> Unit,
    private val onEbook: (ResumeLearningAsset) -> Unit,
    changed: Int,
    changed1: Int,
    private val subjectListState: State<CynorenSubjectList?>,
) {
    /** The item of an items(count) call over items, hence the index. */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item: ResumeLearningAsset? = items[index]
        if (item == null) return
        // Falls back to English when no subject list or language is available.
        val selectedLanguage = subjectListState.value?.language ?: "EN".lowercase(Locale.ROOT)

        // Rebuilt when any callback changed; otherwise the remembered instance is reused.
        val onCardClick = remember(onVideo, onAudio, onEbook) { ResumeAssetRouter(onVideo, onAudio, onEbook) }

        ResumeLearningVideo(item, selectedLanguage, onCardClick)
        Spacer(Modifier.width(dimensionResource(DimenRes.dimen_8_dp)))
    }
}
