/*
 * Provides a reusable lazy-list item body that only inserts fixed vertical space.
 */
package com.beltavik.myaakashapp.serviceRequest.compose.serviceRequestDetails

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.beltavik.commonutils.utils.compose.Dimensions

/**
 * The LazyItemScope receiver lets this be passed directly as item content, where it adds a Spacer
 * of height Dimensions.DP_30.
 */
internal val TicketDetailsLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(Dimensions.DP_30))
}
