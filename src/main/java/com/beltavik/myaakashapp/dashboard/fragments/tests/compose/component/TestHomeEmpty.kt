package com.beltavik.myaakashapp.dashboard.fragments.tests.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources5.ResourceIds
import com.beltavik.commonutils.utils.compose.Dimensions

/**
 * "All tests" label followed by a right arrow icon.
 * */
val TestHomeEmptyLambda: @Composable () -> Unit = {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(
                horizontal = Dimensions.DP_12,
                vertical = Dimensions.DP_6
            )

    ) {
        // Label and arrow are both white, and the arrow is a white drawable rather than a tint, so
        // changing this colour also needs a different icon.
        Text(
            text = stringResource(
                ResourceIds.StringResourceIds
                    .all_tests
            ),
            style = com.beltavik.commonutils.theme.txt_12_Medium,
            color = colorResource(ResourceIds.ColorRes.white),
            lineHeight = Dimensions.SP_14,
        )

        // Decorative only: the null contentDescription leaves the label as the sole text for
        // screen readers. The 6dp start padding is the only gap between label and arrow.
        Image(
            painter = painterResource(
                id = ResourceIds.DrawableIds
                    .ic_arrow_right_white
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(start = Dimensions.DP_6)
                .size(Dimensions.DP_16)
        )
    }
}
