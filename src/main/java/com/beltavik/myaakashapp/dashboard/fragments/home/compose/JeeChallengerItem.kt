package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.JEEChallengerCard
import lazylist.ItemScope
import app.resources5.DimenRes
import spacing.Spacing

/**
 * Section entry that shows the “JEE Challenger” card followed by a spacer.
 */
internal class JeeChallengerItem(
    private val flags: Int,
    private val onClick: (String) -> Unit
) : (ItemScope, Composer, Int) -> Unit {

    /**
     * Keeps bits 0x70 of flags and sets 6 for the constant first argument; e.g. flags = 0x35 gives
     * 0x30 or 6 = 0x36.
     */
    override fun invoke(
        scope: ItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Shares the 0x10 skip rule with the other section entries.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // Draw the JEE-Challenger card
        JEEChallengerCard(
            "jee_challenger",
            onClick,
            composer,
            flags and 0x70 or 6
        )

        // trailing spacer
        Spacing.space(
            DimenRes.dimen_24_dp,
            composer, Modifier,
            composer
        )
    }
}
