/*
 * Holds one prebuilt composable lambda for the feedback card's header row: a fixed-size square
 * icon, a small gap and the prompt text, laid out left to right and centred vertically.
 */
package com.beltavik.myaakashapp.nps.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources5.DrawableIds
import app.resources5.StringResourceIds
import com.beltavik.commonutils.theme.txt_14_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import androidx.compose.ui.graphics.Color

/**
 * Feedback card content: the feedback icon next to the prompt to select the current class.
 */
object ComposableSingletonsFeedbackCardKt {
    /**
     * This is a stored lambda rather than a function, so callers pass the same instance wherever a
     * composable content slot is expected. It takes no parameters, so its output depends only on
     * resources.
     */
    val lambda: @Composable () -> Unit = {
        Row(
            modifier = Modifier.padding(Dimensions.DP_15),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has no content description, so accessibility services skip it and read only
            // the prompt text.
            Image(
                painter = painterResource(DrawableIds.ic_feedback),
                contentDescription = null,
                modifier = Modifier.height(Dimensions.DP_53).width(Dimensions.DP_53)
            )
            Spacer(modifier = Modifier.width(Dimensions.DP_6))
            // The text colour is a fixed Color value, not a colour resource as in the other
            // components here.
            Text(
                text = stringResource(StringResourceIds.select_current_class_feedback),
                color = Color.DarkGray,
                textAlign = TextAlign.Start,
                lineHeight = Dimensions.SP_16,
                style = txt_14_Semi_Bold
            )
        }
    }
}
