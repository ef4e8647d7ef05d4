/*
 * Renders a white card with rounded 8dp corners that shows a grey label line above a single bold
 * value line. The caller's modifier sizes and places the card from outside, while the 16dp inner
 * padding and full-width column stay fixed. A null subtitle is drawn as empty text, and a long one
 * is cut on its single line.
 */
package com.beltavik.myaakashapp.testDetails.compose.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import com.beltavik.commonutils.theme.TXT_12_Regular
import com.beltavik.commonutils.theme.Txt_14_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.myaakashapp.R as ResourceIds

@Composable
fun TestDetailsCard(
    title: String,
    subtitle: String?,
    modifier: Modifier = Modifier
) {
    // Only the Surface takes the caller's modifier, so callers control outer size and spacing but
    // cannot change the inner layout.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(Dimensions.DP_8),
        color = colorResource(id = ResourceIds.color.white)
    ) {
        Column(
            modifier = Modifier
                .padding(Dimensions.DP_16)
                .fillMaxWidth()
        ) {
            Text(
                text = title,
                style = TXT_12_Regular,
                color = colorResource(id = ResourceIds.color.color_545454),
                lineHeight = Dimensions.SP_14
            )
            // orEmpty turns a null subtitle into an empty string, so this Text is still composed.
            // maxLines 1 with Ellipsis truncates long values, and the 10dp end padding adds to the
            // column's 16dp padding, so the ellipsis ends 26dp from the card edge.
            Text(
                text = subtitle.orEmpty(),
                style = Txt_14_Semi_Bold,
                lineHeight = Dimensions.SP_18,
                color = colorResource(id = ResourceIds.color.color_262626),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimensions.DP_6, end = Dimensions.DP_10),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
