package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.beltavik.myaakashapp.parent.fragments.home.compose.SwitchProfileCard
import androidx.compose.foundation.lazy.LazyItemScope
import com.beltavik.myaakashapp.R.dimen as DimenRes
import spacing.Spacing

/**
 * Section entry for the “Switch Profile” card.
 *
 * Renders the [SwitchProfileCard] followed by a spacer.
 *
 * @property onClick      callback invoked when the card is tapped
 * @property flags        packed change flags of the enclosing composable
 */
internal class SwitchProfileItem(
    private val onClick: () -> Unit,
    private val flags: Int,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Switch-Profile card
        SwitchProfileCard(onClick, false)

        // trailing spacer
        Spacing.space(DimenRes.dimen_24_dp, Modifier)
    }
}
