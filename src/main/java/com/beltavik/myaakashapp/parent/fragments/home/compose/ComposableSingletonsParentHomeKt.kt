package com.beltavik.myaakashapp.parent.fragments.home.compose

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.beltavik.commonutils.theme.txt_14_Semi_Bold
import dimens.DimenSpacing
import k2.f_2
import k2.h_2
import q0.a_2
import resources.R

@JvmField
val lambda_358101947: ComposableLambda =
    composableLambdaInstance(
        358101947,
        false
    ) { scope: a_2, it: Composer, i: Int ->
        // Skip when nothing changed and the composer is skipping
        if ((i and 81) != 16 || !it.i()) {
            DimenSpacing.space(R.dimen.dimen_24_dp, it, Modifier.Companion, it)
        } else {
            it.F()
        }
    }

/**
 * Builds the quick links title from R.string.quick_links in txt_14_Semi_Bold, with 20 dp and 16 dp
 * values from the dimen resources.
 */
@JvmField
val lambda_1785502171: ComposableLambda =
    composableLambdaInstance(
        1785502171,
        false
    ) { scope: a_2, it: Composer, i: Int ->
        if ((i and 81) != 16 || !it.i()) {
            // These lookups take the composer, so they run again each time this lambda body runs
            // rather than once.
            val title = h_2.d(R.string.quick_links, it)
            val start = f_2.a(R.dimen.dimen_20_dp, it)
            val end = f_2.a(R.dimen.dimen_16_dp, it)
            val modifier = Modifier.Companion
            val style = txt_14_Semi_Bold
            // The arguments are positional. Keep start, end and the 0.0f values in this order.
            val finalModifier = PaddingKt.j(
                modifier,
                start,
                0.0f,
                end,
                0.0f,
                10
            )
            TextKt.b(
                title,
                finalModifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                it,
                0,
                0,
                65532
            )
        } else {
            it.F()
        }
    }
