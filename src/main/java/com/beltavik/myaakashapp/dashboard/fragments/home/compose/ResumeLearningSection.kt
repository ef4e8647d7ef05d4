/*
 * Renders the resume-learning section of a lazy list item: a title, a horizontal LazyRow of asset
 * cards, and a trailing spacer. The asset list comes from assetsState.value, which is read during
 * composition. When that list is null or empty, nothing is drawn.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.beltavik.commonutils.theme.txt_14_Semi_Bold
import com.beltavik.datalib.models.cynoRen.CynorenSubjectList
import com.beltavik.datalib.models.cynoRen.ResumeLearningAsset
import androidx.compose.foundation.lazy.LazyItemScope
import app.resources5.ColorRes
import com.beltavik.myaakashapp.R.dimen as DimenRes
import app.resources5.StringResourceIds
import spacing.Spacing
import androidx.compose.runtime.State

/**
 * Dashboard section that displays the “Resume Learning” rail.
 *
 * It renders nothing when `assetsState` is null or empty.
 */
internal class ResumeLearningSection(
    private val assetsState: State<List<ResumeLearningAsset>?>,
    private val onVideo: (ResumeLearningAsset) -> Unit,
    private val onAudio: (ResumeLearningAsset) -> Unit,
    private val onEbook: (ResumeLearningAsset) -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val subjectListState: State<CynorenSubjectList?>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Returning early means a null or empty list draws nothing, not even the trailing 24dp
        // spacer.
        val items = assetsState.value
        // early-return when the asset list isn't displayable
        if (items == null || items.isEmpty()) return

        // This second read of the state gets its own null check below; if it were null, only the
        // title and row would be skipped.
        val list = assetsState.value
        // The plain Modifier is shared by the title and the final spacer. padding returns a new
        // Modifier, so the spacer receives none of the title's padding.
        val modifier = Modifier
        if (list != null) {
            // Section title.
            Text(
                stringResource(StringResourceIds.resume_learning),
                modifier.padding(
                    start = dimensionResource(DimenRes._16sdp),
                    end = dimensionResource(DimenRes._16sdp),
                    bottom = dimensionResource(DimenRes.dimen_12_dp)
                ),
                colorResource(ColorRes.color_414141),
                style = txt_14_Semi_Bold
            )

            // The row's start padding is 16sdp, the same as the title's start padding, so the
            // first card lines up with the title text. The last item's own trailing spacer comes
            // before the 8sdp end padding.
            LazyRow(
                contentPadding = PaddingValues(
                    start = dimensionResource(DimenRes._16sdp),
                    end = dimensionResource(DimenRes._8sdp)
                )
            ) {
                // Passes the section's callbacks, flags and subject-list state through unchanged.
                // The receiver this is the LazyListScope that the row content fills.
                ResumeLearningRowContent(
                    items = list,
                    onVideo = onVideo,
                    onAudio = onAudio,
                    onEbook = onEbook,
                    changed = this@ResumeLearningSection.changed,
                    this@ResumeLearningSection.changed1,
                    subjectListState = subjectListState,
                )(this)
            }
        }
        // This spacer follows the rail whenever the list was non-empty at the first check.
        Spacing.space(DimenRes.dimen_24_dp, modifier)
    }
}
