/*
 * Holds one calendar cell's id and date text, plus mutable flags that decide how it is drawn.
 */
package com.beltavik.commonutils.widgets.calendar.models

import com.drarorex.core.base.models.AppData

data class CalendarModel(
    val id: Int,
    val date: String,
    var isFromCurrentMonth: Boolean = false,
    var isSelected: Boolean = false,
    var isToday: Boolean = false,
    var isSunday : Boolean = false
):AppData
