package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.AskDoubtCard
import lazylist.ItemScope
import app.resources5.DimenRes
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
) : (ItemScope, Composer, Int) -> Unit {

    override fun invoke(
        scope: ItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skips on the shared 0x10 pattern only while the composer allows skipping.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // Moves bits 28–30 of flags down into bits 1–3; e.g. flags = 0x20000000 shifts to 4, and 4
        // and 0xE stays 4.
        AskDoubtCard(
            onClick,
            composer,
            flags shr 27 and 0x0E
        )

        Spacing.space(
            DimenRes.dimen_24_dp,
            composer,
            Modifier,
            composer
        )
    }
}
