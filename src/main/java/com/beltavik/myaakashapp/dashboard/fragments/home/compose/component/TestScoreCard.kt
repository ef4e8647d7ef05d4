package com.beltavik.myaakashapp.dashboard.fragments.home.compose.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.beltavik.commonutils.theme.txt_10_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.myaakashapp.R

/**
 * White text needs a coloured container to be seen. A 12sp line height is used for a 10sp style.
 */
val testScoreCardLambda: @Composable () -> Unit = {
    Row(Modifier
        .padding(horizontal = Dimensions.DP_10, vertical = Dimensions.DP_6)
    ) {
        Text(
            text = stringResource(id = R.string.view_scorecard),
            color = colorResource(id = R.color.white),
            lineHeight = Dimensions.SP_12,
            style = txt_10_Semi_Bold
        )
    }

}
