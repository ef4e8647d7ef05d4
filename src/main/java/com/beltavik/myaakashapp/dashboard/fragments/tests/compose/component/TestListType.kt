/*
 * Declares the three test list categories, with no attached behaviour.
 */
package com.beltavik.myaakashapp.dashboard.fragments.tests.compose.component

enum class TestListType {
    LIVE, UPCOMING, PASSED
}
