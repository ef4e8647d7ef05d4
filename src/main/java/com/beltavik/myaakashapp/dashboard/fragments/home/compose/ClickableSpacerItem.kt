/*
 * Draws the class recordings card as one full-width LazyColumn entry, followed by a dimen_20_dp
 * gap before the next entry. Tapping the card runs the callback passed to the constructor.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.beltavik.commonutils.utils.compose.throttleClick
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.ClassRecordingsCard
import androidx.compose.foundation.lazy.LazyItemScope
import com.beltavik.myaakashapp.R.dimen as DimenRes

/** LazyColumn clickable recordings card item. */
class ClickableSpacerItem(
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke(p1: LazyItemScope) {
        // Because remember is keyed on onClick, the same ShortcutClickAction is kept across
        // recompositions, and a new one is built only when a different callback arrives.
        ClassRecordingsCard(
            Modifier
                .fillMaxWidth()
                .throttleClick(onClick = remember(onClick) { ShortcutClickAction(onClick) }),
        )
        Spacer(modifier = Modifier.size(dimensionResource(DimenRes.dimen_20_dp)))
    }
}
