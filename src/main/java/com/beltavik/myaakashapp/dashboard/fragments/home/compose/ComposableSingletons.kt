/*
 * Holds one shared composable lambda for lazy items, which renders HomeItemLambda with its
 * LazyItemScope receiver.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object ComposableSingletons
{
    object HomeKt
    {
        @JvmField
        val lambda: @Composable LazyItemScope.() -> Unit = { HomeItemLambda(this) }
    }
}
