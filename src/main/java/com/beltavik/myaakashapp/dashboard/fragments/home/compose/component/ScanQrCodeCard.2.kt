package com.beltavik.myaakashapp.dashboard.fragments.home.compose.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.resources5.ResourceIds

@Composable
fun ScanQrCodeCard(
    onClick: () -> Unit,
) {
    Surface(
        color = colorResource(id = ResourceIds.ColorRes.white),
        shape = RoundedCornerShape(dimensionResource(id = ResourceIds.DimenRes._10sdp)),
        elevation = dimensionResource(id = ResourceIds.DimenRes._4sdp),
        modifier = Modifier
            .padding(
                start = dimensionResource(ResourceIds.DimenRes._16sdp),
                end = dimensionResource(ResourceIds.DimenRes._16sdp)
            )
            .fillMaxWidth()
            .clickable { onClick() }
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // The icon, text and arrow link start to end into one horizontal chain. Each is also
            // pinned top and bottom to the parent, so all three stay vertically centred.
            val (qrcodeImage, questTxt, arrowImage) = createRefs()
            Icon(
                painter = painterResource(id = ResourceIds.DrawableRes.ic_qrcode_darkblue),
                contentDescription = "icon",
                modifier = Modifier
                    .width(36.dp)
                    .height(36.dp)
                    .constrainAs(qrcodeImage){
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        end.linkTo(questTxt.start)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.wrapContent
                    }
                    .padding(
                        start = dimensionResource(ResourceIds.DimenRes._16sdp),
                        end = dimensionResource(ResourceIds.DimenRes._16sdp)
                    ),
                tint = colorResource(id = ResourceIds.ColorRes.brand_darkBlue)
            )

            Text(
                text = stringResource(id = ResourceIds.StringRes.do_you_want_this_photo),
                modifier = Modifier
                    .constrainAs(questTxt){
                        start.linkTo(qrcodeImage.end)
                        top.linkTo(parent.top)
                        end.linkTo(arrowImage.start)
                        bottom.linkTo(parent.bottom)
                        // The text takes whatever width is left between the icon and the arrow.
                        // Long copy wraps onto more lines instead of pushing the arrow out of the
                        // card.
                        width = Dimension.fillToConstraints
                        height = Dimension.wrapContent
                    }
                    .padding(
                        top = dimensionResource(ResourceIds.DimenRes._16sdp),
                        bottom = dimensionResource(ResourceIds.DimenRes._16sdp)
                    ),
                color = colorResource(id = ResourceIds.ColorRes.tv_color_1B4F72),
                fontWeight = FontWeight.Normal,
                fontSize = 12.sp
            )

            Icon(
                painter = painterResource(id = ResourceIds.DrawableRes.ic_right_arrow_icon),
                contentDescription = "icon",
                modifier = Modifier
                    .constrainAs(arrowImage){
                        start.linkTo(questTxt.end)
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.wrapContent
                        height = Dimension.wrapContent
                    }
                    .width(30.dp),
                tint = colorResource(id = ResourceIds.ColorRes.brand_darkBlue)
            )
        }
    }
}
