/*
 * Provides two forms of an ask-a-doubt entry for the home screen. AskDoubtCard is an elevated,
 * rounded card with a one-line label and an arrow, and it forwards taps to the caller's onClick.
 * askDoubtCardLambda is a no-argument composable value that draws a tinted row with a faded image
 * and two lines of text. Neither keeps any state; text, colours, images and sizes come from
 * resources and the shared Dimensions.
 */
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
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import com.beltavik.commonutils.theme.txt_12_COLOR_414141_Medium
import com.beltavik.commonutils.theme.txt_14_COLOR_414141_Bold

@Composable
fun AskDoubtCard(onClick:()->Unit){
    // Modifier order matters here: the DP_20 side padding comes before clickable, so those outer
    // margins are not part of the tap area. The Surface draws the elevation shadow and the
    // RoundedCornerShape itself.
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
                // The paddings stack. The top inset is DP_20 plus 10.dp, the bottom is 10.dp, and
                // each side is 10.dp plus DP_20. SpaceBetween puts this label at the start and the
                // arrow at the end, and maxLines = 1 keeps longer text on a single line.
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

val askDoubtCardLambda: @Composable () -> Unit = {
    Row(modifier =
    Modifier
        .fillMaxWidth()
        .background(colorResource(id = R.color.color_EBF8FF))
        .padding(
            start = dimensionResource(id = R.dimen._20sdp),
            top = dimensionResource(id = R.dimen._28sdp),
            bottom = dimensionResource(id = R.dimen._28sdp)
        )
    ) {
        // Drawn at 25% opacity, so the image shows only faintly beside the text.
        Image(
            modifier = Modifier.alpha(.25f),
            painter = painterResource(id = R.drawable.ic_doc_card),
            contentDescription = null,
        )
        // The 0.75 alpha applies to the whole column, so both text lines are drawn at 75% opacity.
        Column(
            modifier = Modifier
                .alpha(.75f)
                .padding(horizontal = dimensionResource(id = R.dimen._20sdp)),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Text(text = stringResource(id = R.string.ask_doc),
                modifier = Modifier.fillMaxWidth(),
                style = txt_14_COLOR_414141_Bold,
                textAlign = TextAlign.Start)
            // Starts _6sdp below the heading; lineHeight SP_14 sets the spacing between wrapped
            // lines.
            Text(text = stringResource(id = R.string.get_solution_experts),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(id = R.dimen._6sdp)),
                lineHeight = Dimensions.SP_14,
                style = txt_12_COLOR_414141_Medium,
                textAlign = TextAlign.Start)
        }
    }
}
