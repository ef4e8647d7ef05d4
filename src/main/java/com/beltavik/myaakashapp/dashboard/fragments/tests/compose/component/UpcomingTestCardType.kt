/*
 * Declares two card variants as enum constants, HOME and TEST_SECTION.
 */
package com.beltavik.myaakashapp.dashboard.fragments.tests.compose.component

enum class UpcomingTestCardType { HOME, TEST_SECTION }
