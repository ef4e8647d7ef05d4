/*
 * Holds one prebuilt composable lambda for the thank-you state shown after feedback: an animated
 * image, a bold title and a description, stacked and centred in a column. All of its content comes
 * from resources, so the lambda takes no input.
 */
package com.beltavik.myaakashapp.nps.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.resources5.ColorRes
import com.beltavik.myaakashapp.R.dimen as DimenRes
import app.resources5.RawIds
import app.resources5.StringResourceIds
import com.beltavik.commonutils.theme.txt_14_Medium
import com.beltavik.commonutils.theme.txt_16_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.component.GifImage

/**
 * Thank-you content shown after feedback: animation, title and description.
 */
object ComposableSingletonsThankyouFeedbackKt {
    /**
     * The column has no size modifier, so it wraps its content, and its centring works only within
     * the width the caller gives it.
     */
    val lambda: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 28dp spacer below separates the animation from the title, which has no padding
            // of its own.
            GifImage(modifier = Modifier.size(Dimensions.DP_98), resId = RawIds.csat_thank_you)
            Spacer(modifier = Modifier.height(Dimensions.DP_28))
            // The title sets no textAlign, so a wrapped title is start-aligned within its own box,
            // though the column centres that box.
            Text(
                text = stringResource(StringResourceIds.nps_thanks_feedback),
                color = colorResource(id = ColorRes.grey80),
                style = txt_16_Bold
            )
            // The top and bottom padding come from dimension resources, not the Dimensions
            // constants used above. The bottom padding leaves space under the description inside
            // this column.
            Text(
                text = stringResource(StringResourceIds.nps_thanks_feedback_desc),
                modifier = Modifier.padding(
                    top = dimensionResource(DimenRes._8sdp),
                    bottom = dimensionResource(DimenRes._28sdp)
                ),
                color = colorResource(id = ColorRes.grey60),
                textAlign = TextAlign.Center,
                style = txt_14_Medium
            )
        }
    }
}
