/*
 * Draws a fixed timetable skeleton of four identical grey rows, with no state and no inputs. It
 * lays out the same way on every call and only stands in for the real day view while that loads.
 */
package com.beltavik.myaakashapp.dashboard.fragments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The timetable's loading placeholder inside the shimmer: a few hour rows, each a time label and a
 * class card in grey.
 */
@Composable
fun TimetableLoader() {
    Column(Modifier.fillMaxWidth().padding(top = 16.dp)) {
        repeat(4) {
            // Each row is 101dp tall, and its children keep Row's default top alignment. The 12dp
            // label bar therefore sits at the top, level with the upper edge of the 80dp card.
            Row(Modifier.fillMaxWidth().height(101.dp)) {
                Spacer(
                    Modifier.width(40.dp).height(12.dp)
                        .background(Color(0xFFE0E0E0), RoundedCornerShape(4.dp))
                )
                Spacer(Modifier.width(37.dp))
                // The 40dp label and the 37dp gap are fixed; weight(1f) gives the card all the
                // width that remains.
                Spacer(
                    Modifier.weight(1f).height(80.dp)
                        .background(Color(0xFFEEEEEE), RoundedCornerShape(8.dp))
                )
            }
        }
    }
}
