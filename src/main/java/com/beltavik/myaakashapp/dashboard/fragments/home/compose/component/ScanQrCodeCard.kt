/*
 * Builds two QR-themed home cards. ScanQrCodeCard is a full-width clickable white card that lays
 * out a QR icon, a question text and an arrow in one horizontal ConstraintLayout chain, and any
 * tap on it calls onClick. scanQrCodeCardLambda is a separate faded row (image plus title and
 * message) exposed as a composable value; nothing in this file uses it.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.beltavik.commonutils.theme.txt_12_COLOR_414141_Medium
import com.beltavik.commonutils.theme.txt_14_COLOR_414141_Bold
import com.beltavik.myaakashapp.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.beltavik.myaakashapp.R as ResourceIds

/**
 * Stored as a parameterless composable value so callers can pass it as content. It is drawn
 * dimmed: the image at 25% opacity and the text column at 75%.
 */
val scanQrCodeCardLambda: @Composable () -> Unit = {
    Row(modifier =
    Modifier
        .padding(
            start = dimensionResource(id = R.dimen._20sdp),
            top = dimensionResource(id = R.dimen._18sdp),
            bottom = dimensionResource(id = R.dimen._18sdp)
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier.alpha(.25f),
            painter = painterResource(id = R.drawable.ic_scan_qr_code),
            contentDescription = null,
        )
        // alpha comes before padding in the chain, so the 0.75 opacity covers the whole column,
        // including both texts.
        Column(modifier = Modifier
            .alpha(.75f)
            .padding(start = dimensionResource(id = R.dimen._20sdp)),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center)
        {
            Text(text = stringResource(id = R.string.tap_and_qr_code),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Start,
                style = txt_14_COLOR_414141_Bold)
            Text(text = stringResource(id = R.string.tap_and_qr_code_msg),
                modifier = Modifier.fillMaxWidth()
                    .padding(top = dimensionResource(id = R.dimen._6sdp)),
                textAlign = TextAlign.Start,
                style = txt_12_COLOR_414141_Medium)
        }
    }
}

/**
 * The clickable is attached to the Surface's modifier after padding and fillMaxWidth, so the whole
 * card, minus the outer 16sdp side padding, responds to taps.
 */
@Composable
fun ScanQrCodeCard(
    onClick: () -> Unit,
) {
    Surface(
        color = colorResource(id = ResourceIds.color.white),
        shape = RoundedCornerShape(dimensionResource(id = ResourceIds.dimen._10sdp)),
        elevation = dimensionResource(id = ResourceIds.dimen._4sdp),
        modifier = Modifier
            .padding(
                start = dimensionResource(ResourceIds.dimen._16sdp),
                end = dimensionResource(ResourceIds.dimen._16sdp)
            )
            .fillMaxWidth()
            .clickable { onClick() }
    ) {
        // The three references are linked end-to-start in sequence, forming a horizontal chain
        // across the parent. Each item is also top- and bottom-linked to the parent, which centres
        // it vertically.
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            val (qrcodeImage, questTxt, arrowImage) = createRefs()
            // The icon's width is set to 36dp by a modifier while the constraint sets width to
            // wrapContent. Its 16sdp side padding spaces it from the card edge and from the text.
            Icon(
                painter = painterResource(id = ResourceIds.drawable.ic_qrcode_darkblue),
                contentDescription = "icon",
                modifier = Modifier
                    .padding(
                        start = dimensionResource(ResourceIds.dimen._16sdp),
                        end = dimensionResource(ResourceIds.dimen._16sdp)
                    )
                    .width(36.dp)
                    .height(36.dp)
                    .constrainAs(qrcodeImage){
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        // Linking to questTxt.start, together with the text's start linking back
                        // to this icon's end, is what forms the chain between the two.
                        end.linkTo(questTxt.start)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.wrapContent
                    },
                tint = colorResource(id = ResourceIds.color.brand_darkBlue)
            )

            // fillToConstraints stretches the text across all the space between the icon's end and
            // the arrow's start, so long strings wrap there instead of pushing the arrow off the
            // card.
            Text(
                text = stringResource(id = ResourceIds.string.do_you_want_this_photo),
                modifier = Modifier
                    .constrainAs(questTxt){
                        start.linkTo(qrcodeImage.end)
                        top.linkTo(parent.top)
                        end.linkTo(arrowImage.start)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                        // wrapContent height, together with the 16sdp vertical padding, is what
                        // sets the card's height.
                        height = Dimension.wrapContent
                    }
                    .padding(
                        top = dimensionResource(ResourceIds.dimen._16sdp),
                        bottom = dimensionResource(ResourceIds.dimen._16sdp)
                    ),
                color = colorResource(id = ResourceIds.color.tv_color_1B4F72),
                fontWeight = FontWeight.Normal,
                fontSize = 12.sp
            )

            // Closes the chain at parent.end; its 30dp width modifier applies together with the
            // wrapContent constraint.
            Icon(
                painter = painterResource(id = ResourceIds.drawable.ic_right_arrow_icon),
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
                tint = colorResource(id = ResourceIds.color.brand_darkBlue)
            )
        }
    }
}
