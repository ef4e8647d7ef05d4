package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.beltavik.commonutils.utils.compose.Dimensions

import kotlin.jvm.internal.Lambda

import spacer.SpacerKt

/**
 * Arity 3 matches invoke: item scope, composer and change flags.
 */
internal object HomeItemLambda : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit>
{
    override fun invoke(scope: LazyItemScope, composer: Composer, i: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((i and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Otherwise emits a Spacer whose modifier is built by k_2.h from Dimensions.DP_8.
            SpacerKt.Spacer(
                k_2.h(Modifier, Dimensions.DP_8),
                composer
            )
        }
    }
}
