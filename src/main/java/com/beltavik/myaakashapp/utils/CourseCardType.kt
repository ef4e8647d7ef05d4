/*
 * Each constant holds six resource ids, not resolved values: color and actionColor are colour
 * resources, imageId a drawable, and title, subTitle and action are string resources, so a caller
 * must resolve each against the resources before drawing the card.
 */
package com.beltavik.myaakashapp.utils

import com.beltavik.myaakashapp.R

/**
 * The home course cards: each carries its background, artwork, texts and action colour.
 */
enum class CourseCardType(
    val color: Int,
    val imageId: Int,
    val title: Int,
    val subTitle: Int,
    val action: Int,
    val actionColor: Int,
) {
    JOURNEY(
        R.color.color_FFF6E3,
        R.drawable.ic_view_journey_bottom_end,
        R.string.how_my_course_works,
        R.string.step_by_step_course_journey,
        R.string.view_journey,
        R.color.color_ff8a00,
    ),
    SCHEDULE(
        R.color.color_ECF6FF,
        R.drawable.ic_calendar,
        R.string.my_scheduled_classes,
        R.string.timetable,
        R.string.view_schedule,
        R.color.color_007DAD,
    ),
}
