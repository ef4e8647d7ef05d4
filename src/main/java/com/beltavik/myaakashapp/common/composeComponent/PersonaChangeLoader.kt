/*
 * Shows a full-screen loading view with a white background and an animated GIF centred above a
 * "preparing your course content" message. Because the root Box fills the available space and
 * consumes taps, content underneath cannot be reached while it is displayed. The function takes no
 * parameters, so callers decide when to show it and when to remove it.
 */
package com.beltavik.myaakashapp.common.composeComponent

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.resources5.RawIds
import com.beltavik.myaakashapp.R as ResourceIds
import com.beltavik.commonutils.theme.txt_16_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.component.GifImage

/**
 * The interaction source is remembered so the same instance survives recompositions instead of
 * being created again each time.
 */
@Composable
fun PersonaChangeLoader() {
    // Full-screen overlay that swallows clicks without a ripple
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(ResourceIds.color.white))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {}
            )
    ) {
        // Centring on both axes keeps the GIF, spacer and text together as one group in the middle
        // of the screen.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The GIF is drawn in a 200dp square from the work_hard raw resource.
            GifImage(Modifier.size(Dimensions.DP_200), RawIds.work_hard)
            Spacer(modifier = Modifier.height(Dimensions.DP_15))
            // Black is set explicitly here, so it wins over any colour carried by
            // txt_16_Semi_Bold.
            Text(
                text = stringResource(ResourceIds.string.preparing_your_course_content),
                color = colorResource(ResourceIds.color.black),
                style = txt_16_Semi_Bold
            )
        }
    }
}
