/*
 * Provides the body of a home list item that draws a vertical gap; the operator invoke lets
 * callers write HomeItemLambda(scope) like a composable call.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.beltavik.commonutils.utils.compose.Dimensions

/**
 * A lazy item holding only a DP_8 gap.
 */
internal object HomeItemLambda
{
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Spacer(Modifier.height(Dimensions.DP_8))
    }
}
