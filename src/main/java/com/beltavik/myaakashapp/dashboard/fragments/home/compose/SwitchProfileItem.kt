package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.beltavik.myaakashapp.parent.fragments.home.compose.SwitchProfileCard
import lazylist.ItemScope
import app.resources5.DimenRes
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
) : (ItemScope, Composer, Int) -> Unit {

    /**
     * Passes flags and 0xE with 0x30 set to the card; e.g. flags = 0x7 gives 0x6 or 0x30 = 0x36.
     */
    override fun invoke(
        scope: ItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Same skip rule as the other section entries: 0x10 set, 0x1 and 0x40 clear, and the
        // composer allows skipping.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // Switch-Profile card
        SwitchProfileCard(
            flags and 0xE or 0x30,
            0,
            composer,
            onClick,
            false
        )

        // trailing spacer
        Spacing.space(
            DimenRes.dimen_24_dp,
            composer,
            Modifier,
            composer,
        )
    }
}
