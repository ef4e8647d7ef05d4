package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.JEEChallengerCard
import lazylist.ItemScope
import app.resources5.DimenRes
import spacing.Spacing

/**
 * Section entry that shows the “NEET Challenger” card followed by a spacer.
 */
internal class NeetChallengerItem(
    private val flags: Int,
    private val onClick: (String) -> Unit
) : (ItemScope, Composer, Int) -> Unit {

    /**
     * Uses the same card composable as JeeChallengerItem; only the first argument differs. Flags
     * keep bits 0x70 and add 6, e.g. 0x1F gives 0x16.
     */
    override fun invoke(
        scope: ItemScope,
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // card
        JEEChallengerCard(
            "neet_challenger",
            onClick,
            composer,
            this.flags and 0x70 or 6,
        )
        // spacer
        Spacing.space(
            DimenRes.dimen_24_dp,
            composer,
            Modifier,
            composer
        )
    }
}
