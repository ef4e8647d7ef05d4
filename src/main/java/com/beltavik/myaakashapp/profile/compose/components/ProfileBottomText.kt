/*
 * Renders a full-width, centered line of link-styled text that calls onServiceRequestClick when
 * tapped. The text is an annotated string with a single styled span that covers the whole string,
 * so all of it is colored and underlined. Size and weight come from txt_10_Medium, but the font
 * size is overridden to SP_12.
 */
package com.beltavik.myaakashapp.profile.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.beltavik.commonutils.theme.txt_10_Medium
import com.beltavik.commonutils.utils.compose.Dimensions
import app.resources5.ColorRes
import app.resources5.StringResourceIds

@Composable
fun ProfileBottomText(
    modifier: Modifier,
    onServiceRequestClick: () -> Unit
) {
    // The interaction source is remembered so it survives recomposition; with indication set to
    // null below, a tap shows no visual feedback.
    val interactionSource = remember { MutableInteractionSource() }
    val linkBlue = SpanStyle(
        colorResource(id = ColorRes.blue_00b0f5),
        textDecoration = TextDecoration.Underline
    )

    // The string is read inside the builder lambda, which runs inline during composition, so the
    // composable stringResource call is allowed there.
    val buildAnnotatedString = buildAnnotatedString {
        withStyle(style = linkBlue) {
            append(
                stringResource(id = StringResourceIds.profile_info_upadte)
            )
        }
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The click handler is on a Text that fills the width, so the whole row is tappable, not
        // just the characters.
        Text(
            textAlign = TextAlign.Center,
            text = buildAnnotatedString,
            style = txt_10_Medium,
            fontSize = Dimensions.SP_12,
            modifier = Modifier.fillMaxWidth().clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onServiceRequestClick() }
            )
        )
    }
}
