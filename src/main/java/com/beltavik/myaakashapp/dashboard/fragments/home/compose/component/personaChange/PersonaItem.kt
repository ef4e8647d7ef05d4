/*
 * Renders one selectable persona card: a white rounded surface with the title and, below it,
 * either a green "selected" badge or an outlined "select" label. The caller owns the selection
 * state and passes it in. The only tap handled is on the unselected label, which reports through
 * onCardClick so the caller can update the state and trigger a recomposition.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.personaChange

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.beltavik.commonutils.theme.txt_10_Bold
import com.beltavik.commonutils.theme.txt_14_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.throttleClick
import resources.R

/**
 * Stateless: selected is only read, never changed here, so the card switches to the badge only
 * after the caller changes it in response to onCardClick.
 */
@Composable
fun PersonaItem(
    title: String,
    selected: Boolean,
    onCardClick: () -> Unit,
) {
    // Selected cards get a 2dp shadow and unselected ones none, while the colour stays white in
    // both states.
    Surface(
        shape = RoundedCornerShape(Dimensions.DP_8),
        color = colorResource(R.color.white),
        elevation = if (selected) Dimensions.DP_2 else Dimensions.DP_0
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimensions.DP_15, vertical = Dimensions.DP_20)
        ) {
            Text(
                text = title,
                style = txt_14_Bold,
                color = colorResource(R.color.color_0F0F0F)
            )
            // The 15dp gap between the title and the status control is the same in both branches.
            Spacer(modifier = Modifier.height(Dimensions.DP_15))
            if (selected) {
                // The badge has no click handler, so tapping an already selected card does
                // nothing. Background comes before width and padding, so the green fill covers the
                // full 75dp width and the 6dp vertical padding.
                Row(
                    Modifier
                        .background(
                            color = colorResource(R.color.color_50B47F),
                            shape = RoundedCornerShape(Dimensions.DP_4)
                        )
                        .width(Dimensions.DP_75)
                        .padding(vertical = Dimensions.DP_6),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Size is applied before padding, so the 12dp box loses 2dp per side and the
                    // tick draws in 8dp. It is decorative, hence the null content description.
                    Icon(
                        painter = painterResource(R.drawable.ic_white_tick),
                        contentDescription = null,
                        modifier = Modifier
                            .size(Dimensions.DP_12)
                            .padding(Dimensions.DP_2),
                        tint = colorResource(R.color.white)
                    )
                    Spacer(Modifier.width(Dimensions.DP_5))
                    Text(
                        text = stringResource(R.string.selected),
                        style = txt_10_Bold,
                        color = colorResource(R.color.white)
                    )
                }
            } else {
                // This label has the same 75dp width and 6dp vertical padding as the badge, so the
                // control keeps its size when the state changes. throttleClick sits last in the
                // chain, inside the border and padding, and is the only path to onCardClick.
                Text(
                    text = stringResource(R.string.select),
                    style = txt_10_Bold,
                    color = colorResource(R.color.color_00B0F5),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .border(
                            width = Dimensions.DP_1,
                            color = colorResource(R.color.color_00B0F5),
                            shape = RoundedCornerShape(Dimensions.DP_4)
                        )
                        .padding(vertical = Dimensions.DP_6)
                        .width(Dimensions.DP_75)
                        .throttleClick { onCardClick() },
                )
            }
        }
    }
}
