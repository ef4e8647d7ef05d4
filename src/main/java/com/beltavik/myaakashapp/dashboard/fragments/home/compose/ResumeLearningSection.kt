package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.beltavik.commonutils.theme.TypeKt
import com.beltavik.datalib.models.cynoRen.CynorenSubjectList
import com.beltavik.datalib.models.cynoRen.ResumeLearningAsset
import lazylist.ItemScope
import res.ColorResources
import res.DimensionResources
import res.StringResources
import app.resources5.ColorRes
import app.resources5.DimenRes
import app.resources5.StringResourceIds
import spacing.Spacing
import state.CollectedState

/**
 * Dashboard section that displays the “Resume Learning” rail.
 *
 * It renders nothing when `assetsState` is null or empty.
 */
internal class ResumeLearningSection(
    private val assetsState: CollectedState<List<ResumeLearningAsset>?>,
    private val onAction1: (ResumeLearningAsset) -> Unit,
    private val onAction2: (ResumeLearningAsset) -> Unit,
    private val onAction3: (ResumeLearningAsset) -> Unit,
    private val flags: Int,
    private val flags1: Int,
    private val subjectListState: CollectedState<CynorenSubjectList?>,
) : (ItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: ItemScope, composer: Composer, changed: Int) {
        // Skips only when bit 0x10 is set, bits 0x1 and 0x40 are clear and the composer allows
        // skipping; e.g. changed = 0x10 skips, 0x11 does not.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // Returning before the group starts means a null or empty list draws nothing, not even the
        // trailing 24dp spacer.
        val items = assetsState.value
        // early-return when the asset list isn't displayable
        if (items == null || items.isEmpty()) return

        // The title and rail are built from this second read of assetsState.value, not from items.
        val list = assetsState.value
        // Every path after this start reaches the endReplaceableGroup below, which keeps the group
        // balanced; a return inside would break that.
        composer.startReplaceableGroup(-2044534761)
        val modifier = Modifier
        if (list != null) {
            val handleEvent1 = onAction1
            val handleEvent2 = onAction2
            val handleEvent3 = onAction3

            // Section title.
            TextKt.b(
                StringResources.string(StringResourceIds.resume_learning, composer),
                PaddingKt.j(
                    modifier,
                    DimensionResources.dimension(DimenRes._16sdp, composer),
                    0.0f,
                    DimensionResources.dimension(DimenRes._16sdp, composer),
                    DimensionResources.dimension(DimenRes.dimen_12_dp, composer),
                    2
                ),
                ColorResources.color(
                    ColorRes.color_414141,
                    composer
                ),
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                TypeKt.getTxt_14_Semi_Bold(),
                composer,
                0,
                0,
                65528
            )

            // The row receives the list and all three callbacks unchanged, and each item indexes
            // that same list.
            LazyDslKt.b(
                null,
                null,
                PaddingKt.b(
                    DimensionResources.dimension(DimenRes._16sdp, composer),
                    0.0f,
                    DimensionResources.dimension(DimenRes._8sdp, composer),
                    0.0f,
                    10,
                ),
                false,
                null,
                null,
                null,
                false,
                ResumeLearningRowContent(
                    items = list,
                    onAction1 = handleEvent1,
                    onAction2 = handleEvent2,
                    onAction3 = handleEvent3,
                    flags = this.flags,
                    this.flags1,
                    subjectListState = subjectListState,
                ),
                composer,
                0,
                251
            )
        }
        composer.endReplaceableGroup()
        // This spacer sits outside the group, so it follows the rail whenever the list was
        // non-empty at the first check.
        Spacing.space(
            DimenRes.dimen_24_dp,
            composer,
            modifier,
            composer
        )
    }
}
