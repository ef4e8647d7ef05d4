package com.beltavik.myaakashapp.dashboard.fragments.home.compose.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.beltavik.commonutils.theme.txt_16_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions

/**
 * The RowScope receiver lets this be passed wherever a RowScope content slot is expected, such as
 * a button's content.
 */
val cancelButtonLambda: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = com.beltavik.myaakashapp.R.string.cancel),
        style = txt_16_Semi_Bold,
        modifier = Modifier.padding(horizontal = Dimensions.DP_10),
        color = colorResource(id = com.beltavik.myaakashapp.R.color.blue_00b0f5),
    )
}

/**
 * Uses white text and wider horizontal padding (15 against 10) than the cancel label.
 */
val applyButtonLambda: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = com.beltavik.myaakashapp.R.string.apply),
        style = txt_16_Semi_Bold,
        modifier = Modifier
            .padding(horizontal = Dimensions.DP_15),
        color = colorResource(id = com.beltavik.myaakashapp.R.color.white))
}
