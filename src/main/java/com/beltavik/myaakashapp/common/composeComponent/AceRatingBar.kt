/*
 * Wraps a library RatingBarView with app defaults: one star drawable, fixed grey empty color, and
 * read-only mode by default. The filled color is chosen from the current rating on each
 * recomposition.
 */
package com.beltavik.myaakashapp.common.composeComponent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.beltavik.commonutils.theme.COLOR_E4E9F2
import com.beltavik.commonutils.theme.COLOR_F7B500
import com.beltavik.commonutils.theme.COLOR_f5365c
import com.beltavik.commonutils.utils.compose.Dimensions
import com.evrenix.compose_rating_bar.RatingBarView
import app.resources5.DrawableIds

@Composable
fun AceRatingBar(
    modifier: Modifier = Modifier,
    rating: MutableState<Int> = remember { mutableStateOf(0) },
    width:Float = Dimensions.DP_48.value,
    height:Float = Dimensions.DP_4.value,
    isIndicator: Boolean = true,
    ) {
    // Exactly 1 gives COLOR_f5365c. Any other value, such as 0 or 3, gives COLOR_F7B500.
    val fillColor = if (rating.value == 1) COLOR_f5365c else COLOR_F7B500
    val painter: Painter = painterResource(id = DrawableIds.ic_ratingbar_filled)

    // The caller's MutableState goes in unchanged, and touch is enabled only when isIndicator is
    // false. Only width sets star size, converted to dp.
    RatingBarView(
        modifier =  modifier,
        rating = rating,
        touchEnabled = !isIndicator,
        sizeOfStar = width.dp,
        painterEmpty = painter,
        colorFilled = fillColor,
        colorEmpty = COLOR_E4E9F2
    )
}
