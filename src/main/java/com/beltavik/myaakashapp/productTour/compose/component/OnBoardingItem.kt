/*
 * Renders one onboarding page from a model that holds resource ids: an image, then a title and a
 * description resolved through resources. The content is stacked from the top and centered
 * horizontally inside a column that fills all available space, so a short page leaves empty room
 * at the bottom.
 */
package com.beltavik.myaakashapp.productTour.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.beltavik.commonutils.theme.txt_14_Medium
import com.beltavik.commonutils.theme.txt_20_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import model.OnBoardingPage as ServiceListTypeMapping
import app.resources5.ColorRes
import com.beltavik.myaakashapp.R.dimen as DimenRes

@Composable
fun OnBoardingItem(
    items: ServiceListTypeMapping
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // items.image must be a drawable id that painterResource can load. The image has
        // horizontal padding but no fixed size, so it keeps its intrinsic size within that
        // padding.
        Image(
            painter = painterResource(items.image),
            contentDescription = "Image1",
            modifier = Modifier.padding(horizontal = Dimensions.DP_38)
        )

        // The gap below the image comes from an app dimension resource rather than Dimensions, so
        // its value can vary with resource qualifiers.
        Spacer(modifier = Modifier.height(dimensionResource(DimenRes._80sdp)))

        // The explicit fontWeight W900 overrides the weight that txt_20_Bold sets, because Text
        // parameters take precedence over the style.
        Text(
            text = stringResource(items.title),
            textAlign = TextAlign.Center,
            style = txt_20_Bold,
            fontWeight = FontWeight.W900,
            color = colorResource(ColorRes.blue_00b0f5)
        )

        Spacer(modifier = Modifier.height(Dimensions.DP_16))

        // fontSize and lineHeight given here also override those in txt_14_Medium. The wider side
        // padding keeps the description narrower than the title can be.
        Text(
            text = stringResource(items.description),
            modifier = Modifier.padding(horizontal = Dimensions.DP_54),
            fontSize = Dimensions.SP_14,
            textAlign = TextAlign.Center,
            color = colorResource(ColorRes.color_a1aeb7),
            style = txt_14_Medium,
            lineHeight = Dimensions.SP_20
        )
    }
}
