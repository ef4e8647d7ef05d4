package com.beltavik.myaakashapp.dashboard.fragments.home.compose.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.beltavik.commonutils.theme.txt_10_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.myaakashapp.R

/**
 * The colour and lineHeight passed here take precedence over any values carried by txt_10_Bold.
 */
val schoolPlusViewLambda: @Composable () -> Unit = {
     Row(modifier = Modifier
         .padding(horizontal = Dimensions.DP_12, vertical = Dimensions.DP_4)) {
         Text(
             text = stringResource(id = R.string.explore_now),
             lineHeight = Dimensions.SP_14,
             color = colorResource(id = com.beltavik.myaakashapp.R.color.color_099EF2),
             style = txt_10_Bold
         )
     }
}
