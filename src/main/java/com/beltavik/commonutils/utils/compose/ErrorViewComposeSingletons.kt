/*
 * Keeps a composable lambda as a property of a singleton object, so all callers share one
 * instance. The label is read from string resources when composed and drawn in white
 * txt_16_Medium, with Dimensions.DP_30 horizontal padding.
 */
package com.beltavik.commonutils.utils.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.beltavik.commonutils.R
import com.beltavik.commonutils.theme.WHITE
import com.beltavik.commonutils.theme.txt_16_Medium

internal object ErrorViewComposeSingletons {
    // Content of the error view's outlined "try again" button.
    val lambda1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.try_again),
            modifier = Modifier.padding(horizontal = Dimensions.DP_30),
            color = WHITE,
            style = txt_16_Medium
        )
    }
}
