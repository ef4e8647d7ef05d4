/*
 * Renders the upcoming classes block of the home list: a padded title, a horizontal lazy row of
 * class cards, and a trailing gap. The row's contents come from UpcomingClassesRow, which receives
 * the same classEvents list and click callback. Each card click then reaches onClassClick through
 * UpcomingClassClick.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.beltavik.commonutils.theme.txt_14_Semi_Bold
import com.beltavik.datalib.models.calendarClasses.CalendarEventModelLocal
import com.beltavik.datalib.models.calendarClasses.DayClassEventModel
import app.resources5.ColorRes
import com.beltavik.myaakashapp.R.dimen as DimenRes
import app.resources5.StringResourceIds
import spacing.Spacing

internal class UpcomingClassesSection(
    val changed: Int,
    val classEvents: List<CalendarEventModelLocal>,
    val onClassClick: (String, DayClassEventModel) -> Unit
) {
    @Composable
    operator fun invoke(p1: LazyItemScope) {
        val title = stringResource(StringResourceIds.upcoming_classes)
        val textStyle = txt_14_Semi_Bold
        val textColor = colorResource(ColorRes.color_414141)
        val companion = Modifier
        // The 16sdp start padding matches the row's start content padding, so the title and the
        // first card share a left edge.
        val titleModifier = companion.padding(
            start = dimensionResource(DimenRes._16sdp),
            end = dimensionResource(DimenRes._16sdp),
            bottom = dimensionResource(DimenRes.dimen_12_dp)
        )
        Text(title, titleModifier, textColor, style = textStyle)
        // Content padding rather than a modifier keeps the start gap inside the scrollable area,
        // so cards can scroll through it.
        val contentPadding = PaddingValues(start = dimensionResource(DimenRes._16sdp))
        // There is no empty check here, so an empty classEvents still shows the title above a row
        // with no items.
        LazyRow(contentPadding = contentPadding) {
            UpcomingClassesRow(changed, classEvents, onClassClick)(this)
        }
        Spacing.space(DimenRes.dimen_24_dp, companion)
    }
}
