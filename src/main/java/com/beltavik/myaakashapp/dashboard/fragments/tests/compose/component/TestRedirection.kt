/*
 * Declares five redirection choices as constants only, with no data or logic.
 */
package com.beltavik.myaakashapp.dashboard.fragments.tests.compose.component

enum class TestRedirection {
    VIEW_RESULT, TEST_DETAILS, TAKE_TEST, VIEW_ANALYSIS, REFRESH_TEST
}
