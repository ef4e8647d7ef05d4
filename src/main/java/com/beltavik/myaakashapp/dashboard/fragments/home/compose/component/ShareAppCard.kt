/*
 * Lays out a share section: a bold heading followed by an elevated white card with an illustration
 * on the left and a title, message and button on the right. The card holds no state, and its only
 * behavior is to call the caller-supplied shareApp callback from the button's trailing lambda.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.beltavik.commonutils.theme.Txt_10_Medium
import com.beltavik.commonutils.theme.Txt_14_COLOR_414141_Bold
import com.beltavik.commonutils.theme.Txt_16_COLOR_414141_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.component.ButtonWrapWidth
import com.beltavik.myaakashapp.R

/**
 * Emits the heading and the card as two sibling nodes with no wrapping layout, so how they stack
 * and align depends on the parent layout the caller places them in.
 */
@Composable
fun ShareAppCard(shareApp: () -> Unit) {
    Text(
        text = stringResource(id = R.string.share_the_app),
        style = Txt_16_COLOR_414141_Bold,
        modifier = Modifier
            .padding(
                top = dimensionResource(id = R.dimen._40sdp),
                start = dimensionResource(id = R.dimen._16sdp),
                end = dimensionResource(id = R.dimen._16sdp)
            )
    )
    // The 16sdp horizontal padding matches the heading's, so the card's edges line up with the
    // heading text. Because fillMaxWidth comes after padding, the card fills the width left inside
    // those margins.
    Surface(
        shape = RoundedCornerShape(dimensionResource(id = R.dimen._10sdp)),
        elevation = dimensionResource(id = R.dimen._4sdp),
        color = colorResource(id = R.color.white),
        modifier = Modifier
            .padding(
                start = dimensionResource(id = R.dimen._16sdp),
                end = dimensionResource(id = R.dimen._16sdp),
                top = dimensionResource(
                    id = R.dimen._22sdp
                )
            )
            .fillMaxWidth()
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(
                start = dimensionResource(id = R.dimen._16sdp),
                end = dimensionResource(id = R.dimen._10sdp),
                top = dimensionResource(
                    id = R.dimen._12sdp
                ),
                bottom = dimensionResource(
                    id = R.dimen._20sdp
                )
            )
        ) {
            // The 0.4 and 0.6 weights split the row's width left after its padding, giving the
            // image two fifths and the text column three fifths. A null contentDescription makes
            // accessibility services treat the image as decorative.
            Image(
                painter = painterResource(R.drawable.ic_share_with_friends),
                contentDescription = null,
                modifier = Modifier.weight(0.4f)
            )
            Column(
                modifier = Modifier.weight(0.6f)
            ) {
                Text(
                    text = stringResource(id = R.string.share_with_friends),
                    style = Txt_14_COLOR_414141_Bold,
                )
                Text(
                    text = stringResource(id = R.string.share_with_friends_msg),
                    lineHeight = Dimensions.SP_14,
                    style = Txt_10_Medium,
                    modifier = Modifier.padding(top = dimensionResource(id = R.dimen._5sdp)),
                    color = colorResource(id = R.color.color_414141)
                )
                // A Spacer with only bottom padding takes that padding as its height, leaving a
                // 20sdp gap between the message and the button.
                Spacer(modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen._20sdp)))
                ButtonWrapWidth(
                    text = stringResource(id = R.string.share_now),
                    style = Txt_10_Medium,
                    elevation = Dimensions.DP_10,
                ) {
                    // The card does no sharing itself; the lambda only forwards to the caller's
                    // callback.
                    shareApp()
                }
            }
        }
    }
}
