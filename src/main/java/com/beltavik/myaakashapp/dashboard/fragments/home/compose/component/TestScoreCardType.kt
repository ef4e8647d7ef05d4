/*
 * Enum with two constants, DIAGNOSTIC and MOCK, for distinguishing test score cards.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose.component

enum class TestScoreCardType() {
    DIAGNOSTIC,
    MOCK
}
