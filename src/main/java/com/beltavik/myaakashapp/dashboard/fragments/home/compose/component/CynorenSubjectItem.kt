/*
 * Renders one round subject tile with a label under it, and picks the icon and background colour
 * by looking up the lowercased subject name in SubjectColors. A non-blank icon URL is loaded
 * remotely and drawn at the full tile size, and anything else uses a bundled drawable at a smaller
 * size. Position 2 is overridden into a "more" tile with its own label, colour and icon. Tapping
 * the circle sends the position and the "more" flag to openCynoren.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.core.graphics.toColorInt
import coil.compose.rememberAsyncImagePainter
import com.beltavik.commonutils.theme.COLOR_00b0f5
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.myaakashapp.R
import java.util.Locale
import app.subject.SubjectColors
import textstyle.languageTextStyle

@Composable
fun  CynorenSubjectItem(
    i: Int,
    subject: String?,
    icon: String?,
    language: String,
    openCynoren: (id: Int, expandedView: Boolean) -> Unit,
) {
    // A null subject gives an empty label.
    var subjectModified = subject ?: ""
    // Lowercasing with Locale.ROOT makes the lookup case-insensitive, so "Physics" and "PHYSICS"
    // hit the same key. A null or unmapped subject falls back to ic_default_subject.
    val iconRes =
        subject?.let { SubjectColors.subjectIcons[it.lowercase(Locale.ROOT)] } ?: R.drawable.ic_default_subject

    // Without a subject or a mapped colour, "#E0F6FF" is used
    val subjectBgHex = subject?.let { SubjectColors.darkColors[it.lowercase(Locale.ROOT)] } ?: "#E0F6FF"

    // COLOR_00b0f5 remains as the fallback colour. A mapped hex that can't be parsed
    // makes toColorInt throw.
    var subjectBgColor =
        subjectBgHex?.let { Color(it.toColorInt()) } ?: COLOR_00b0f5

    // Marks the "more" tile, and is passed to openCynoren as expandedView.
    var isMoreClick = false

    // A non-blank icon URL takes precedence over the bundled drawable.
    var subjectIcon = if(!icon.isNullOrBlank()) rememberAsyncImagePainter(icon) else painterResource(iconRes)

    // Position 2 becomes the "more" tile whatever subject or icon was passed in. For example, i =
    // 2 with subject "Chemistry" shows the "more" string and ic_cynoren_more.
    if (i == 2) {
        subjectModified = stringResource(R.string.more)
        subjectBgColor = colorResource(R.color.color_00b0f5)
        isMoreClick = true
        subjectIcon = painterResource(R.drawable.ic_cynoren_more)
    }


    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only this 48dp circle takes clicks. The label below it does not.
        Box(
            modifier = Modifier
                .size(Dimensions.DP_48)
                .clip(CircleShape)
                .background(subjectBgColor)
                .align(Alignment.CenterHorizontally)
                .clickable(onClick = { openCynoren(i, isMoreClick) })
        ) {
            // A remote icon fills the 48dp circle, while bundled drawables and the "more" icon are
            // drawn at 28dp in the centre. With i = 2 and a non-blank icon, isMoreClick is true,
            // so the size is 28dp.
            Image(
                painter = subjectIcon,
                contentDescription = null,
                modifier = Modifier
                    .size(
                        if (!icon.isNullOrBlank() && !isMoreClick) Dimensions.DP_48 else Dimensions.DP_28
                    )
                    .align(Alignment.Center)

            )
        }


        // The label style comes from languageTextStyle, which takes the language argument together
        // with the sizes, colour and weight.
        Text(
            text = subjectModified,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = Dimensions.DP_8
                ),
            style = languageTextStyle(
                Dimensions.SP_12,
                Dimensions.SP_18,
                colorResource(R.color.color_545454),
                FontWeight.Medium,
                language
            ),

            )
        // Leaves a fixed gap below each tile.
        Spacer(modifier = Modifier.height(Dimensions.DP_16))

    }
}
