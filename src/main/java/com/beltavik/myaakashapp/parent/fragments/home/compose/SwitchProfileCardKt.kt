/*
 * Draws a rounded, tinted card that invites the user to continue with another profile. The left
 * side is a column of three text lines, and the right side is an action label followed by a
 * forward arrow. isStudent chooses the wording of both the third line and the action label.
 * onClick is passed only to the arrow icon, so in this code the rest of the card takes no tap
 * handler.
 */
@file:JvmName("SwitchProfileCardKt")

package com.beltavik.myaakashapp.parent.fragments.home.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.beltavik.commonutils.utils.compose.Dimensions
import app.resources5.ColorRes
import app.resources5.DimenRes
import app.resources5.StringResourceIds

/**
 * Callers that omit isStudent get the parent wording, "Parent Profile" and "View Student Profile".
 */
@Composable
fun SwitchProfileCard(
    onClick: () -> Unit,
    isStudent : Boolean = false
) {
    // Padding is applied before fillMaxWidth, so the card spans the full width minus 20 on each
    // side, and its color and rounded shape are drawn inside that inset.
    Surface(
        modifier = Modifier
            .padding(
                start = Dimensions.DP_20,
                end = Dimensions.DP_20
            )
            .fillMaxWidth(),
        color = colorResource(id = ColorRes.color_FBF8E6),
        shape = RoundedCornerShape(dimensionResource(id = DimenRes.dimen_8_dp)),

    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this column all the width the action row does not need, so the
            // action label and arrow keep their natural size and sit at the right edge.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        vertical = 8.dp,
                        horizontal = 10.dp
                    )
            ) {
                Text(
                    text = stringResource(id = StringResourceIds.dear_above),
                    style = TextStyles.TextStyle_12sp_400weight,
                    color = colorResource(id = ColorRes.color_525252),
                    fontFamily = FontFamily(Font(FontResIds.dmSans_regularFont))
                )
                Text(
                    text = stringResource(id = StringResourceIds.proceed_with_below),
                    style = TextStyles.TextStyle_12sp_400weight,
                    color = colorResource(id = ColorRes.color_525252),
                    fontFamily = FontFamily(Font(FontResIds.dmSans_regularFont))
                )
                // This is the only left-hand line whose text depends on isStudent, and it uses a
                // larger 15sp style than the two 12sp lines above it.
                Text(
                    text = if (isStudent)"Student Profile Status" else "Parent Profile",
                    style = TextStyles.TextStyle_15sp_400weight,
                    color = colorResource(id = ColorRes.color_525252),
                    fontFamily = FontFamily(Font(FontResIds.dmSans_regularFont))
                )
            }
            // The outer row centers this row vertically, so the action stays level with the middle
            // of the taller three-line column.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = if (isStudent)"Switch Profile" else "View Student Profile",
                    style = TypoGraphy.TextStyle_14sp_700weight,
                    color = colorResource(id = ColorRes.color_171717)
                )
                // This is the only tap target in the card, and the caller's onClick is forwarded
                // to it unchanged.
                ImageIcons.ArrowForwardIos(
                    tint = colorResource(id = ColorRes.color_50B848),
                    onClick = onClick
                )
            }
        }
    }
}
