/*
 * Draws a row of numOfStars icons whose tint shows the rating held in a caller-supplied
 * MutableState, so writes made here are seen by the caller. One shared isPressed flag drives a
 * spring-animated width that every star uses while enableAnimation is true. When touchEnabled is
 * true, each star's pointer filter sets the rating on press and clears the flag on release or
 * cancel.
 */
package com.evrenix.compose_rating_bar

import android.view.MotionEvent
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValueAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun RatingBarView(
    modifier: Modifier = Modifier,
    rating: MutableState<Int> = remember { mutableStateOf(0) },
    touchEnabled: Boolean = false,
    sizeOfStar: Dp = 48.dp,
    spaceBetweenStars: Dp = 4.dp,
    enableAnimation: Boolean = true,
    numOfStars: Int = 5,
    painterEmpty: Painter = painterResource(android.R.drawable.star_off),
    contentDescription: String = "rating",
    colorFilled: Color = Color.Blue,
    colorEmpty: Color = Color.Gray,
) {
    // There is one flag for the whole row, so pressing any star enlarges every star, not only the
    // touched one.
    var isPressed by remember { mutableStateOf(false) }
    // A pressed star grows by 6dp, so the default 48dp becomes 54dp.
    val size = if (isPressed == true) sizeOfStar + 6.dp else sizeOfStar
    val springSpec = spring<Dp>(
        dampingRatio = Spring.DampingRatioLowBouncy
    )
    // The width springs toward size with a low bounce whenever isPressed flips, and it is read
    // only when enableAnimation is true.
    val width = animateValueAsState(
        targetValue = size,
        typeConverter = Dp.VectorConverter,
        animationSpec = springSpec
    )
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Here it is the zero-based star index, and the star is filled when it + 1 <= rating, so a
        // rating of 3 fills indices 0, 1 and 2, while 0 leaves every star empty.
        repeat(numOfStars) {
            Icon(painter = painterEmpty,
                contentDescription = contentDescription,
                tint = if (it + 1 <= rating.value) colorFilled else colorEmpty,
                modifier = Modifier
                    .width(if (enableAnimation) width.value else sizeOfStar)
                    .padding(end = spaceBetweenStars, bottom = 0.dp, top = 0.dp)
                    .pointerInteropFilter { e ->
                        // While touch is enabled every event is consumed
                        if (touchEnabled) {
                            when (e.action) {
                                MotionEvent.ACTION_DOWN -> {
                                    isPressed = true
                                    // Touching the third star (index 2) sets the rating to 3, and
                                    // the rating changes on press, not on release.
                                    rating.value = it + 1
                                    true
                                }
                                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                                    isPressed = false
                                    true
                                }
                                else -> {
                                    true
                                }
                            }
                        } else {
                            // Returning false leaves the event unconsumed, so it can reach other
                            // handlers.
                            false
                        }
                    })
        }
    }
}
