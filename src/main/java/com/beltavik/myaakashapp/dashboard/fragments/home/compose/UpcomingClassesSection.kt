package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.material.TextKt
import com.beltavik.commonutils.theme.txt_14_Semi_Bold
import com.beltavik.datalib.models.calendarClasses.CalendarEventModelLocal
import com.beltavik.datalib.models.calendarClasses.DayClassEventModel
import k2.c_2
import k2.f_2
import k2.h_2
import kotlin.jvm.internal.Lambda
import q0.a_2
import app.resources5.ColorRes
import app.resources5.DimenRes
import app.resources5.StringResourceIds

/**
 * Content for the upcoming classes block: a title, a horizontal list of every event in
 * classEvents, then a dimen_24_dp gap.
 */
internal class UpcomingClassesSection(
    val changed: Int,
    val classEvents: List<CalendarEventModelLocal>,
    val onClassClick: (String, DayClassEventModel) -> Unit
) : Lambda<Unit>(3), Function3<a_2, androidx.compose.runtime.a_2, Int, Unit> {
    override fun invoke(
        p1: a_2,
        p2: androidx.compose.runtime.a_2,
        p3: Int
    ) {
        // When the masked flags equal 16 and p2.i() allows it, the title and list are skipped.
        if ((p3 and 0x51) == 16 && p2.i()) {
            app.text.F()
        } else {
            val title = h_2.d(StringResourceIds.upcoming_classes, p2)
            val textStyle = txt_14_Semi_Bold
            val textColor = c_2.a(ColorRes.color_414141, p2)
            val companion = androidx.compose.ui.c_2.a_2.b
            // The title is inset 16sdp at start and end, with dimen_12_dp below it to separate it
            // from the cards.
            val titleModifier = PaddingKt.j(
                companion,
                f_2.a(DimenRes._16sdp, p2),
                0.0f,
                f_2.a(DimenRes._16sdp, p2),
                f_2.a(DimenRes.dimen_12_dp, p2),
                2
            )
            TextKt.b(
                title,
                titleModifier,
                textColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                p2,
                0,
                0,
                65528
            )
            // The list starts 16sdp in, so the first card lines up with the title's start padding.
            val contentPadding = PaddingKt.b(f_2.a(DimenRes._16sdp, p2), 0.0f, 0.0f, 0.0f, 14)
            // There is no emptiness check here: an empty classEvents list still shows the title
            // and an empty row.
            LazyDslKt.b(
                null,
                null,
                contentPadding,
                false,
                null,
                null,
                null,
                false,
                UpcomingClassesRow(changed, classEvents, onClassClick),
                p2,
                0,
                251
            )
            cd.a_2.a(DimenRes.dimen_24_dp, p2, companion, p2)
        }
    }
}
