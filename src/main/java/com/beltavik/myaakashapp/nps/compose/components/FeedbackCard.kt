package com.beltavik.myaakashapp.nps.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.beltavik.commonutils.R
import com.beltavik.commonutils.utils.compose.Dimensions

/**
 * Full-width surface with 4dp rounded corners and the color_EBF8FF background, holding the
 * feedback icon and the prompt to select the current class.
 */
@Composable
fun FeedbackCard() {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(Dimensions.DP_4),
        color = colorResource(R.color.color_EBF8FF)
    ) {
        ComposableSingletonsFeedbackCardKt.lambda()
    }
}
