package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.runtime.internal.ComposableLambdaImpl

object ComposableSingletons
{
    object HomeKt
    {
        // One shared instance wrapping HomeItemLambda, reused wherever the item appears.
        @JvmField
        val lambda: ComposableLambdaImpl = ComposableLambdaImpl(
            -1614219246,
            false,
            HomeItemLambda
        )
    }
}
