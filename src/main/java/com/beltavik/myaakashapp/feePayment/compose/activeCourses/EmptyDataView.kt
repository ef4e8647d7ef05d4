/*
 * Renders a centred placeholder from three resource IDs: a full-width image, a bold title and a
 * smaller message, stacked vertically. The caller passes resource IDs rather than resolved strings
 * or painters, so this composable looks them up during composition. The column is sized to fill
 * its parent.
 */
package com.beltavik.myaakashapp.feePayment.compose.activeCourses

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.resources5.ColorRes
import com.beltavik.commonutils.theme.txt_12_Medium
import com.beltavik.commonutils.theme.txt_20_Bold
import com.beltavik.commonutils.utils.compose.Dimensions

@Composable
fun EmptyDataView(@DrawableRes icon: Int, @StringRes message: Int, @StringRes title: Int) {
    // The verticalScroll lets the stacked content scroll when it is taller than the available
    // space, such as on a short screen or with a large font scale.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // There is no spacer between the image and the text; the gap below the image comes from
        // the title's top padding.
        Image(
            painter = painterResource(id = icon),
            contentDescription = "",
            modifier = Modifier.fillMaxWidth()
        )
        // The title and message share one colour and centred alignment. They differ only in text
        // style and in the top padding that separates each from the item above it.
        Text(
            text = stringResource(id = title),
            modifier = Modifier
                .padding(top = Dimensions.DP_32)
                .fillMaxWidth(),
            color = colorResource(id = ColorRes.color_262626),
            style = txt_20_Bold,
            textAlign = TextAlign.Center
        )
        // The message wraps within the full width, and each wrapped line is centred beneath the
        // title.
        Text(
            text = stringResource(id = message),
            modifier = Modifier
                .padding(top = Dimensions.DP_10)
                .fillMaxWidth(),
            color = colorResource(id = ColorRes.color_262626),
            style = txt_12_Medium,
            textAlign = TextAlign.Center
        )
    }
}
