/*
 * Renders the body of a persona-picker sheet: a close icon at the top right, then a light panel
 * with rounded top corners holding a heading and a wrapping set of persona cards. It keeps no
 * state of its own. The caller supplies the list, the current persona string and two callbacks, so
 * which card is highlighted changes only when the caller recomposes with a new userPersona.
 * Tapping a card passes that list entry to onSelectionChanged, and tapping the icon calls
 * onCrossClick.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.personaChange

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.beltavik.commonutils.theme.txt_14_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.throttleClick
import com.beltavik.datalib.models.user.PersonaItemLocalData
import app.resources5.ColorRes
import app.resources5.DrawableIds
import app.resources5.StringResourceIds

/**
 * personaList is only read here. userPersona is compared with each item's persona by exact
 * equality, so if nothing matches no card is marked, and if several items share that persona, all
 * of them are marked.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
@SuppressLint("UnrememberedMutableState")
fun PersonaChangeBottomSheet(
    personaList: MutableList<PersonaItemLocalData>,
    userPersona: String,
    onCrossClick: () -> Unit,
    onSelectionChanged: (PersonaItemLocalData) -> Unit
) {
    Column(
        modifier = Modifier
    ) {

        // The icon has a null contentDescription and is pushed to the right edge by align(End)
        // inside the outer Column.
        Image(painter = painterResource(id = DrawableIds.ic_close_black),
            contentDescription = null,
            modifier = Modifier
                .padding(end = Dimensions.DP_20)
                .align(Alignment.End)
                .throttleClick { onCrossClick() },
            alignment = Alignment.TopEnd)

        Spacer(modifier = Modifier.height(Dimensions.DP_20))

        // Only the top corners are rounded, so the panel's lower edge stays square.
        Column(
            modifier = Modifier
                .background(
                    color = colorResource(id = ColorRes.color_f7f8fa),
                    shape = RoundedCornerShape(topStart = Dimensions.DP_20, topEnd = Dimensions.DP_20)
                )
                .padding(Dimensions.DP_20)
        ) {
            Text(
                text = stringResource(id = StringResourceIds.my_courses),
                style = txt_14_Bold
            )
            Spacer(modifier = Modifier.height(Dimensions.DP_20))

            // FlowRow starts a new line when the next card no longer fits the width, and
            // verticalScroll lets a long list scroll inside the panel.
            FlowRow(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.Start
            ) {
                // A null label is shown as an empty string. For example, with three items where
                // only the second has persona equal to userPersona, only the second card gets true
                // for its selected flag.
                personaList.forEachIndexed { index, item ->
                    PersonaItem(
                        item.label ?: "", item.persona == userPersona,
                        onCardClick = {
                          onSelectionChanged(personaList[index])
                        }
                    )
                    // The spacer follows every card, including the last one, so the flow also gets
                    // a trailing gap.
                    Spacer(modifier = Modifier.height(Dimensions.DP_20))
                }
            }
            Spacer(modifier = Modifier.height(Dimensions.DP_20))
        }
    }
}
