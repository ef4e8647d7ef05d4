package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.foundation.layout.k_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.beltavik.datalib.models.cynoRen.CynorenSubjectList
import com.beltavik.datalib.models.cynoRen.ResumeLearningAsset
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.ResumeLearningVideo
import java.util.Locale
import layout.Spacers
import lazylist.ItemScope
import res.DimensionResources
import app.resources5.DimenRes
import state.CollectedState

/**
 * Item content of the resume-learning row: a video card for the asset at the
 * given index, followed by a spacer.
 */
internal class ResumeLearningItemContent(
    private val items: List<ResumeLearningAsset>,
    private val onAction1: (ResumeLearningAsset) -> Unit,
    private val onAction2: (ResumeLearningAsset) -> Unit,
    private val onAction3: (ResumeLearningAsset) -> Unit,
    flags: Int,
    flags1: Int,
    private val subjectListState: CollectedState<CynorenSubjectList?>,
) : (ItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // Zero bits in 0xE mean the caller did not report whether scope changed, so the composer
        // is asked: 4 marks changed, 2 unchanged.
        if ((changed and 0xE) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        // The same check for index one slot higher: 32 marks changed, 16 unchanged.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }

        // Skips only if both are unchanged and bit 0x80 also arrives via changed; 2 or 16 gives
        // 0x12, which alone never equals 0x92.
        if ((dirty and 0x2DB) == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val item: ResumeLearningAsset? = items[index]
        if (item == null) return
        // Falls back to English when no subject list or language is available.
        val selectedLanguage = subjectListState.value?.language ?: "EN".lowercase(Locale.ROOT)

        composer.startReplaceableGroup(1618982084)
        val callbacksChanged = composer.changed(onAction1) or
            composer.changed(onAction2) or
            composer.changed(onAction3)
        var onCardClick = composer.rememberedValue()
        // Rebuilt when any callback changed, or on first composition while the slot still holds
        // Composer.Empty; otherwise the remembered instance is reused.
        if (callbacksChanged || onCardClick == Composer.Empty) {
            onCardClick = ResumeLearningCallbacks(onAction1, onAction2, onAction3)
            composer.updateRememberedValue(onCardClick)
        }
        // No return may sit between start and end of this group, or the group would be left open.
        composer.endReplaceableGroup()

        // The unchecked cast holds because this slot only ever receives the object stored above.
        ResumeLearningVideo(
            item,
            selectedLanguage,
            onCardClick as (ResumeLearningAsset) -> Unit,
            composer,
            8
        )
        Spacers.spacer(
            k_2.p(Modifier, DimensionResources.dimension(DimenRes.dimen_8_dp, composer)),
            composer
        )
    }
}
