/*
 * Shows a stateless full-screen confirmation after a password reset. A success icon, a headline
 * and a hint are stacked in the middle, and a button sits at the bottom. The system back gesture
 * and the button both call the same moveToLogin callback, so the caller alone decides where
 * navigation goes.
 */
package com.beltavik.login.signup.ui.login.compose.resetPasswordSuccess

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import com.beltavik.commonutils.theme.Gilroy
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.component.ButtonMaxWidth
import com.beltavik.login.signup.R

@Composable
fun ResetPasswordSuccess(moveToLogin: () -> Unit) {
    // While this screen is composed, the back press is intercepted and sent to moveToLogin instead
    // of the default back dispatch, so the two exits behave the same.
    BackHandler(onBack = moveToLogin)
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorResource(id = R.color.white))
    ) {
        // Each of the four references must be given to exactly one constrainAs call below; the
        // chain and the cross-links between children depend on these names.
        val (imageBg, message, infoText, button) = createRefs()

        // Image, message and info text are packed together vertically
        createVerticalChain(imageBg, message, infoText, chainStyle = ChainStyle.Packed)

        Image(
            painter = painterResource(id = R.drawable.ic_success),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(id = R.dimen._90sdp))
                .constrainAs(imageBg) {
                    // The image's top links to the parent and its bottom to the headline, so it
                    // forms the head of the packed chain.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(message.top)
                }
        )

        Text(
            text = stringResource(id = R.string.your_password_reset),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen._60sdp))
                .constrainAs(message) {
                    top.linkTo(imageBg.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(infoText.top)
                },
            color = colorResource(id = R.color.blue_00b0f5),
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = Dimensions.SP_22,
                fontWeight = FontWeight.Bold,
                fontFamily = Gilroy,
                lineHeight = Dimensions.SP_27
            )
        )

        Text(
            text = stringResource(id = R.string.tap_on_back_to_login),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen._15sdp))
                .constrainAs(infoText) {
                    top.linkTo(message.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Ending the chain at the button's top means the packed group is centred in
                    // the space above the button, not over the whole screen height.
                    bottom.linkTo(button.top)
                },
            color = colorResource(id = R.color.color_a1aeb7),
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = Dimensions.SP_14,
                fontWeight = FontWeight.Normal,
                fontFamily = Gilroy,
                lineHeight = Dimensions.SP_18
            )
        )

        ButtonMaxWidth(
            modifier = Modifier
                .constrainAs(button) {
                    // Only the bottom edge is constrained and the button is not in the chain, so
                    // it stays pinned to the bottom whatever the height of the texts above.
                    bottom.linkTo(parent.bottom)
                },
            text = stringResource(id = R.string.back_to_login),
            onClick = moveToLogin
        )
    }
}
