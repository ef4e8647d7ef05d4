/*
 * Lists the selectable date ranges, each tied to the string resource id used as its label.
 */
package com.beltavik.myaakashapp.utils

import app.resources5.StringResourceIds

enum class DateRange(val labelRes: Int) {
    LAST_YEAR(StringResourceIds.last_1_year),
    LAST_7_DAYS(StringResourceIds.last_7_days),
    THIS_MONTH(StringResourceIds.this_month),
    LAST_MONTH(StringResourceIds.last_month),
    CUSTOM(StringResourceIds.custom_range),
}
