/*
 * Builds the live-classes block of the home list as one lazy item. The title row reads the login
 * user from userState to decide whether LiveIndicator appears. The horizontal list hands its item
 * emission to HomeEventRow, passing the constructor values unchanged, including both click
 * callbacks. A spacer closes the block.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.beltavik.commonutils.theme.txt_14_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.datalib.models.calendarClasses.CalendarEventModelLocal
import com.beltavik.datalib.models.calendarClasses.DayClassEventModel
import com.beltavik.datalib.models.user.LoginUserLocalData
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.LiveIndicator
import app.resources5.ColorRes
import com.beltavik.myaakashapp.R.dimen as DimenRes
import app.resources5.StringResourceIds
import spacing.DimenSpacer

/**
 * Item content for the live-classes section. It draws a title row, then a lazy list built by
 * HomeEventRow from the same constructor arguments, then a 24dp spacer.
 */
internal class HomeClassesItem(
    private val position: Int,
    private val userState: State<LoginUserLocalData?>,
    private val events: List<CalendarEventModelLocal>,
    private val onClassClicked: (Boolean, DayClassEventModel) -> Unit,
    private val onEventAction: (String, DayClassEventModel) -> Unit
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Row holding the section title and the live indicator
        val modifier = Modifier
        val dimensions = Dimensions
        Row {
            val title = stringResource(StringResourceIds.live_classes)
            val style = txt_14_Semi_Bold
            val color = colorResource(ColorRes.color_414141)
            val start = dimensionResource(DimenRes._16sdp)
            // Start padding comes from the scalable _16sdp resource, while end and bottom use
            // fixed Dimensions values, so DP_6 separates the title from the indicator and DP_15
            // separates the row from the list below.
            val titleModifier = modifier.padding(start = start, end = dimensions.DP_6, bottom = dimensions.DP_15)
            Text(title, titleModifier, color, style = style)
            val loginUserData = userState.unwrapLoginUser()
            // The indicator is hidden only when user data exists and is40_80Persona() is true;
            // with no user yet, or any other persona, it is shown.
            if (!(loginUserData != null && loginUserData.is40_80Persona())) {
                LiveIndicator()
            }
        }
        // Passed as contentPadding, this insets the scrolled cards rather than the list bounds, so
        // cards can scroll under the edges.
        val contentPadding = PaddingValues(start = dimensions.DP_20, end = dimensions.DP_8)
        LazyRow(contentPadding = contentPadding) {
            HomeEventRow(position, userState, events, onClassClicked, onEventAction)(this)
        }
        DimenSpacer.space(DimenRes.dimen_24_dp, modifier)
    }

}
