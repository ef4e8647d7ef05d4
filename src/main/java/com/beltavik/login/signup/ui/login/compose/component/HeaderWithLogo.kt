/*
 * Draws a full-width screen header: on first composition it paints the system bars white, then
 * places an optional back icon at the start edge and a fixed logo in the centre of one vertically
 * padded box. Taps on the back icon go straight to onBackClick, and the header keeps no state of
 * its own.
 */
package com.beltavik.login.signup.ui.login.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource

import com.google.accompanist.systemuicontroller.rememberSystemUiController

import androidx.compose.ui.graphics.Color

import resources.R.dimen as DimensionRes
import app.resources3.DrawableRes

@Composable
fun HeaderWithLogo(
  modifier: Modifier = Modifier,
  showLeadingIcon: Boolean = true,
  onBackClick: () -> Unit,
) {

  // Set the system bar colour, leaving the other options at their defaults
  val systemUiController = rememberSystemUiController()
  // Keyed on the controller, the colour is set on first composition and again only if a new
  // controller instance comes back; the empty onDispose resets nothing when the header leaves.
  DisposableEffect(systemUiController) {
    systemUiController.setSystemBarsColor(Color.White)
    onDispose { }
  }

  Box(
    modifier = modifier
      .fillMaxWidth()
      .padding(
        vertical = dimensionResource(id = DimensionRes._18sdp)
      )
  ) {

    //Back Button
    if (showLeadingIcon) {
      // Padding comes after the fixed size and before clickable, so the icon draws inside the
      // 60sdp square less 18sdp per side, and only that inner area takes taps.
      Image(
        painter = painterResource(id = DrawableRes.ic_back_black),
        contentDescription = "MoveBack",
        modifier = Modifier.height(
            dimensionResource(id = DimensionRes._60sdp)
          ).width(
          dimensionResource(id = DimensionRes._60sdp)
        )
          .align(Alignment.CenterStart)
          .padding(dimensionResource(id = DimensionRes._18sdp))
          .clickable { onBackClick() }
      )
    }

    //Logo
    Image(
      painter = painterResource(id = DrawableRes.aakashlogo),
      modifier = Modifier.size(
        dimensionResource(id = DimensionRes._60sdp)
      ).align(Alignment.Center),
      contentDescription = null
    )
  }
}
