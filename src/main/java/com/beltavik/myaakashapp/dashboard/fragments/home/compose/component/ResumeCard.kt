package com.beltavik.myaakashapp.dashboard.fragments.home.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.beltavik.commonutils.theme.Txt_14_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.myaakashapp.R

/**
 * Resume-learning shortcut row, laid out like the class recordings card; taps come through the
 * modifier.
 */
@Composable
fun ResumeCard(modifier: Modifier = Modifier) {
    Surface(modifier = modifier, color = colorResource(id = R.color.color_ECF6FF)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimensions.DP_20, vertical = Dimensions.DP_12),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = stringResource(id = R.string.resume_learning),
                color = colorResource(id = R.color.color_007DAD),
                style = Txt_14_Semi_Bold,
            )
            Image(
                painter = painterResource(id = R.drawable.ic_right_arrow_blue),
                contentDescription = "",
            )
        }
    }
}
