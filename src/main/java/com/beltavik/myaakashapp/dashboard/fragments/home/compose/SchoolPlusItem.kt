package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.beltavik.datalib.models.cynoRen.CynorenPackageModel
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.SchoolPlusView
import lazylist.ItemScope
import app.resources5.DimenRes
import spacing.Spacing

/**
 * Section entry that renders the “SchoolPlus” banner followed by a spacer.
 *
 * @param onClick     Invoked with the package id when the banner is tapped.
 * @param model       Currently visible package (may be `null`).
 */
internal class SchoolPlusItem(
    private val onClick: (Int?) -> Unit,
    private val model: CynorenPackageModel?,
) : (ItemScope, Composer, Int) -> Unit {
    /**
     * A new SchoolPlusClickAction is built on every pass that is not skipped, so the banner always
     * gets a fresh lambda for the current model. The banner receives 0 as its changed flags.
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

        // 1. Banner – invokes [onClick] with the package id when tapped
        SchoolPlusView(
            SchoolPlusClickAction(onClick, model),
            composer,
            0
        )

        // 2. Spacer
        Spacing.space(
            DimenRes.dimen_24_dp,
            composer, Modifier,
            composer
        )
    }
}
