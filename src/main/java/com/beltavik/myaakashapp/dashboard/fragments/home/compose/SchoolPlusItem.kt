package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.beltavik.datalib.models.cynoRen.CynorenPackageModel
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.SchoolPlusView
import androidx.compose.foundation.lazy.LazyItemScope
import com.beltavik.myaakashapp.R.dimen as DimenRes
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
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // 1. Banner – invokes [onClick] with the package id when tapped
        SchoolPlusView(SchoolPlusClickAction(onClick, model))

        // 2. Spacer
        Spacing.space(DimenRes.dimen_24_dp, Modifier)
    }
}
