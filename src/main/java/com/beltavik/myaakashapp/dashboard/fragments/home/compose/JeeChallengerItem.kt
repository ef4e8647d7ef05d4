package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.JEEChallengerCard
import androidx.compose.foundation.lazy.LazyItemScope
import com.beltavik.myaakashapp.R.dimen as DimenRes
import spacing.Spacing

/**
 * Section entry that shows the “JEE Challenger” card followed by a spacer.
 */
internal class JeeChallengerItem(
    private val flags: Int,
    private val onClick: (String) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Draw the JEE-Challenger card
        JEEChallengerCard("jee_challenger", onClick)

        // trailing spacer
        Spacing.space(DimenRes.dimen_24_dp, Modifier)
    }
}
