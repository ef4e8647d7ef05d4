/*
 * Draws a loading skeleton as a Column of plain gap Spacers alternating with Spacers painted by
 * the LoadingShimmerEffect() brush. From top to bottom the painted shapes are a wide bar, a
 * square, three narrower bars, a row of two short bars at the outer edges, a tall block and a row
 * of three squares. It keeps no state and takes no parameters, so every call produces the same
 * layout.
 */
package com.beltavik.audiobook.ui.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.LoadingShimmerEffect

// Placeholder blocks drawn with a shimmer brush while the real content loads
@Composable
fun ShimmerState() {
    Column {

        Spacer(modifier = Modifier.height(Dimensions.DP_55))
        // Modifier order matters here: height and width are fixed first, then horizontal padding
        // is applied, and background comes last. The shimmer therefore covers only the area inside
        // the padding, which is the full width less twice DP_20.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimensions.DP_40)
                .padding(horizontal = Dimensions.DP_20)
                .background(LoadingShimmerEffect())
        )
        Spacer(modifier = Modifier.height(Dimensions.DP_55))
        // Padding comes before aspectRatio(1f), so the square's side is the available width less
        // twice DP_64, and its height matches that side.
        Spacer(
            modifier = Modifier
                .padding(horizontal = Dimensions.DP_64)
                .aspectRatio(1f)
                .fillMaxWidth()
                .background(LoadingShimmerEffect())
        )
        Spacer(modifier = Modifier.height(Dimensions.DP_28))
        // Horizontal padding alone narrows the painted bar, and its height stays DP_20 because no
        // vertical padding is added.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimensions.DP_20)
                .padding(horizontal = Dimensions.DP_100)
                .background(LoadingShimmerEffect())
        )
        Spacer(modifier = Modifier.height(Dimensions.DP_25))
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimensions.DP_42)
                .padding(horizontal = Dimensions.DP_50)
                .background(LoadingShimmerEffect())
        )
        Spacer(modifier = Modifier.height(Dimensions.DP_30))
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimensions.DP_15)
                .padding(horizontal = Dimensions.DP_15)
                .background(LoadingShimmerEffect())
        )
        Spacer(modifier = Modifier.height(Dimensions.DP_8))
        // This row uses the same DP_15 inset as the bar above, so SpaceBetween puts the two short
        // bars flush with that bar's left and right edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimensions.DP_15),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Spacer(
                modifier = Modifier
                    .height(Dimensions.DP_15)
                    .width(Dimensions.DP_45)
                    .background(LoadingShimmerEffect())
            )
            Spacer(
                modifier = Modifier
                    .height(Dimensions.DP_15)
                    .width(Dimensions.DP_45)
                    .background(LoadingShimmerEffect())
            )
        }
        Spacer(modifier = Modifier.height(Dimensions.DP_25))
        Spacer(
            modifier = Modifier
                .height(Dimensions.DP_80)
                .fillMaxWidth()
                .padding(horizontal = Dimensions.DP_20)
                .background(LoadingShimmerEffect())
        )
        Spacer(modifier = Modifier.height(Dimensions.DP_15))
        // The DP_20 inset matches the tall block above, so SpaceBetween places the first and last
        // squares at its edges and centres the middle one with equal gaps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimensions.DP_20),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Spacer(
                modifier = Modifier
                    .size(Dimensions.DP_45)
                    .background(LoadingShimmerEffect())
            )
            Spacer(
                modifier = Modifier
                    .size(Dimensions.DP_45)
                    .background(LoadingShimmerEffect())
            )
            Spacer(
                modifier = Modifier
                    .size(Dimensions.DP_45)
                    .background(LoadingShimmerEffect())
            )
        }
        // This trailing gap keeps the last row of squares off the bottom of whatever contains this
        // column.
        Spacer(modifier = Modifier.height(Dimensions.DP_45))
    }
}
