package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.ScanQrCodeCard
import lazylist.ItemScope
import app.resources5.DimenRes
import spacing.Spacing

/**
 * Section entry that renders the “Scan QR Code” card followed by a spacer.
 *
 * @param onClick callback invoked when the card is tapped
 * @param flags   packed change flags of the enclosing composable
 */
internal class ScanQrCodeItem(
    private val onClick: () -> Unit,
    private val flags: Int,
) : (ItemScope, Composer, Int) -> Unit {

    /**
     * Card flags come from bits 25–27 of flags moved into bits 1–3; e.g. flags = 0x04000000 shifts
     * to 4, which and 0xE keeps.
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

        // “Scan QR Code” card
        ScanQrCodeCard(
            onClick,
            composer,
            (flags shr 24) and 0xE
        )

        // Trailing spacer
        Spacing.space(
            DimenRes.dimen_24_dp,
            composer, Modifier,
            composer
        )
    }
}
