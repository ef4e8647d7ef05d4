package com.beltavik.myaakashapp.parent.fragments.home.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.beltavik.commonutils.theme.txt_10_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import resources.R

/**
 * Emits, in order, the switch label in blue_00b0f5 and txt_10_Semi_Bold, a spacer, and the
 * ic_switch_arrow image sized from Dimensions.DP_16.
 */
@JvmField
val lambda_198633864: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.switch_str),
        color = colorResource(R.color.blue_00b0f5),
        style = txt_10_Semi_Bold,
    )
    Spacer(Modifier.size(Dimensions.DP_4))
    // The content description is the fixed word "Icon", and accessibility services read
    // that word aloud for this image.
    Image(
        painterResource(R.drawable.ic_switch_arrow),
        "Icon",
        Modifier.size(Dimensions.DP_16),
    )
}
