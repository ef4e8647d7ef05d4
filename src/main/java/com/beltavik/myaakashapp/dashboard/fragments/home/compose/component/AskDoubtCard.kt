package com.beltavik.myaakashapp.dashboard.fragments.home.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.beltavik.commonutils.theme.Txt_14_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.myaakashapp.R

/**
 * Full-width card that runs onClick when tapped anywhere inside its margins. The label is kept to
 * one line, and the arrow sits at the far end.
 */
@Composable
fun AskDoubtCard(onClick:()->Unit){
    // Padding comes before clickable, so the 20dp side margins stay outside the tap area and the
    // elevation shadow.
    Surface(
        modifier = Modifier
            .padding(start = Dimensions.DP_20, end = Dimensions.DP_20)
            .fillMaxWidth()
            .clickable { onClick() },
        elevation = Dimensions.DP_3,
        content = {
            Row(
                modifier = Modifier
                    .padding(top = Dimensions.DP_20)
                    .padding(10.dp)
                    .padding(horizontal = Dimensions.DP_20)
                    .wrapContentHeight()
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(
                    text = stringResource(id = R.string.ask_doubt_text),
                    color = colorResource(id = R.color.color_ff8a00),
                    maxLines = 1,
                    style = Txt_14_Semi_Bold,
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_yellow),
                    contentDescription = "",
                    contentScale = ContentScale.Fit,
                )
            }
        },
        shape = RoundedCornerShape(Dimensions.DP_12),
    )
}
