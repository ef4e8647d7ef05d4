package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.ScanQrCodeCard
import androidx.compose.foundation.lazy.LazyItemScope
import com.beltavik.myaakashapp.R.dimen as DimenRes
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
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // “Scan QR Code” card
        ScanQrCodeCard(onClick)

        // Trailing spacer
        Spacing.space(DimenRes.dimen_24_dp, Modifier)
    }
}
