/*
 * Draws a playback-speed picker: a title, then a row with one column per PlaybackSpeedOption, each
 * column holding a vertical tick above its label. The option equal to currentSpeed is drawn in the
 * accent color, with a large short label and a down-pointing marker above its tick. Tapping any
 * other option reports it through onSpeedSelected. The sheet keeps no state of its own, so the
 * caller must pass the new speed back in for the highlight to move.
 */
package com.beltavik.audiobook.ui.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.beltavik.commonutils.theme.Txt_12_Semi_Bold as txt_12_Semi_Bold
import com.beltavik.commonutils.theme.Txt_14_Medium as txt_14_Medium
import com.beltavik.commonutils.theme.Txt_14_Semi_Bold as txt_14_Semi_Bold
import com.beltavik.commonutils.theme.Txt_16_Semi_Bold as txt_16_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.throttleClick
import resources.R

@Composable
fun PlaybackSpeedBottomSheet(
    currentSpeed: PlaybackSpeedOption,
    onSpeedSelected: (PlaybackSpeedOption) -> Unit
) {
    Column(
        modifier = Modifier
    ) {
        Text(
            text = stringResource(id = R.string.playback_speed),
            style = txt_16_Semi_Bold,
            color = colorResource(id = R.color.text_color_black),
            modifier = Modifier.padding(start = Dimensions.DP_25, top = Dimensions.DP_30)
        )

        // Every column takes weight 1f, so the row's width is split evenly among the six options.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimensions.DP_25)
                .padding(
                    top = Dimensions.DP_35,
                    bottom = Dimensions.DP_40
                ),
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            // Columns follow enum declaration order, so the slowest speed is leftmost and each new
            // enum entry adds a column.
            PlaybackSpeedOption.values().forEach { speed ->
                Column(
                    modifier = Modifier
                        .align(Alignment.Bottom)
                        .fillMaxWidth()
                        .weight(1f)
                        .throttleClick {
                            // Tapping the option that is already selected does nothing, so
                            // onSpeedSelected fires only on a real change.
                            if (currentSpeed != speed) {
                                onSpeedSelected(speed)
                            }
                        },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Only the selected column gets this extra header. Because every column aligns
                    // to the row's bottom, the header grows upward and the ticks and labels stay
                    // level across the row.
                    if (currentSpeed == speed) {
                        Text(
                            text = speed.shortLabel,
                            style = txt_12_Semi_Bold,
                            fontSize = 22.sp,
                            color = colorResource(id = R.color.color_00B0F5)
                        )
                        Spacer(modifier = Modifier.height(Dimensions.DP_4))
                        Image(
                            painter = painterResource(id = R.drawable.ic_down_triangle),
                            contentDescription = ""
                        )
                    }
                    Spacer(modifier = Modifier.height(Dimensions.DP_20))
                    // The tick uses the accent color for the current speed and grey for every
                    // other speed.
                    Divider(
                        modifier = Modifier
                            .height(Dimensions.DP_30)
                            .width(Dimensions.DP_2)
                            .align(Alignment.CenterHorizontally),
                        color = colorResource(id = if (currentSpeed == speed) R.color.color_00B0F5 else R.color.color_545454)
                    )
                    Spacer(modifier = Modifier.height(Dimensions.DP_20))
                    // The selected label also switches to the semi-bold style. For example, at
                    // SPEED_1_5 the column shows 1.5x above the marker and 1.5 below the tick.
                    Text(
                        text = speed.label,
                        color = colorResource(id = if (currentSpeed == speed) R.color.color_00B0F5 else R.color.color_545454),
                        style = if (currentSpeed == speed) txt_14_Semi_Bold else txt_14_Medium
                    )
                }
            }
        }
    }

}
