package com.beltavik.myaakashapp.dashboard.fragments.home.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.beltavik.commonutils.theme.txt_12_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.myaakashapp.R

/**
 * Both the dot and the label are white and the row has no background of its own. It is only
 * visible on a coloured container.
 */
val liveClassItemLambda: @Composable () -> Unit = {
    Row(modifier =
    Modifier
        .padding(horizontal = Dimensions.DP_6, vertical = Dimensions.DP_2),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clip comes before background so only the circle is filled. Reversing the order would
        // paint a square dot.
        Box(
            modifier = Modifier
                .size(dimensionResource(id = R.dimen._6sdp))
                .clip(CircleShape)
                .background(colorResource(id = R.color.white))
        )
        // The start padding is the only gap between the dot and the label.
        Text(text = stringResource(id = R.string.live),
            color = colorResource(id = R.color.white),
            style = txt_12_Bold,
            modifier = Modifier.padding(start = dimensionResource(id = R.dimen._3sdp)))
    }
}
