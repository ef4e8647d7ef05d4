/*
 * Which home bottom sheet is showing; NONE means no sheet.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

enum class HomeBottomSheetType
{
    NONE,
    NPS,
    PERSONA
}
