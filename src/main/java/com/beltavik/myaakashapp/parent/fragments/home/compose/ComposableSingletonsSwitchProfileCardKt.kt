package com.beltavik.myaakashapp.parent.fragments.home.compose

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.k_2
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.beltavik.commonutils.theme.txt_10_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import k2.c_2
import k2.e_2
import k2.h_2
import p0.a0_2
import p0.c0_2
import resources.R
import y0.g_2

/**
 * Emits, in order, the switch label in blue_00b0f5 and txt_10_Semi_Bold, a c0_2 element, and the
 * ic_switch_arrow image sized from Dimensions.DP_16.
 */
@JvmField
val lambda_198633864: ComposableLambda =
    composableLambdaInstance(
        -198633864,
        false
    ) { scope: a0_2, it: Composer, i: Int ->
        // Skip when nothing changed and the composer is skipping
        if ((i and 81) != 16 || !it.i()) {
            TextKt.b(
                h_2.d(R.string.switch_str, it),
                null,
                c_2.a(R.color.blue_00b0f5, it),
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
                txt_10_Semi_Bold,
                it,
                0,
                0,
                65530
            )
            c0_2.a(
                k_2.m(
                    Modifier.Companion,
                    g_2.d
                ), it
            )
            // The content description is the fixed word "Icon", and accessibility services read
            // that word aloud for this image.
            ImageKt.a(
                e_2.a(R.drawable.ic_switch_arrow, it),
                "Icon",
                k_2.m(
                    Modifier.Companion,
                    Dimensions.DP_16.value
                ), null, null, 0f, null, it, 56, 120
            )
        } else {
            it.F()
        }
    }
