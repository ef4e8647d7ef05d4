package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.AskDoubtCard
import androidx.compose.foundation.lazy.LazyItemScope
import com.beltavik.myaakashapp.R.dimen as DimenRes
import spacing.Spacing

/**
 * Section entry that shows the “Ask Doubt” card followed by a spacer.
 *
 * @param onClick callback invoked when the card is tapped
 * @param flags  packed change flags of the enclosing composable
 */
internal class AskDoubtItem(
    private val onClick: () -> Unit,
    private val flags: Int,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        AskDoubtCard(onClick)
        Spacing.space(DimenRes.dimen_24_dp, Modifier)
    }
}
