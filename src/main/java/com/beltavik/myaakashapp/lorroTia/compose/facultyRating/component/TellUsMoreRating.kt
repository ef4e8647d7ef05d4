/*
 * Draws one labeled rating row. The title takes the width left beside an editable rating bar, and
 * the rating the user picks is held in selectedOption.
 */
package com.beltavik.myaakashapp.lorroTia.compose.facultyRating.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.resources5.R
import com.beltavik.commonutils.theme.txt_12_Medium
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.myaakashapp.common.composeComponent.AceRatingBar

/**
 * The default selectedOption is remembered at each call site and starts at 0. A caller that needs
 * to read the chosen rating must pass its own state.
 */
@Composable
fun TellUsMoreRating(title : String, selectedOption : MutableState<Int> = remember { mutableStateOf(0) }, topMargin : Float) {
    // topMargin is a plain Float in dp units, converted here.
    Row(modifier = Modifier
        .padding(top = topMargin.dp), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the label all width the bar does not take, so a long title wraps
        // instead of pushing the bar out of the row.
        Text(text = title, style = txt_12_Medium,
            color = colorResource(id = R.color.color_262626),
            modifier = Modifier
                .padding(end = Dimensions.DP_5)
                .weight(1f))

        // The bar reads and writes selectedOption, so a change shows up at once in whatever state
        // the caller passed.
        AceRatingBar(rating = selectedOption
            , width = Dimensions.DP_30.value
            , height = Dimensions.DP_0.value
            // the user gives these ratings, so the bar takes touches (it is an indicator by default)
            , isIndicator = false)

    }
}
