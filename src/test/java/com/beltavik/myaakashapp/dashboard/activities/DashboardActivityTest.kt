package com.beltavik.myaakashapp.dashboard.activities

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.resources5.ViewIds
import backend.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppHost

/** J5: the signed-in student's dashboard opens on home and its bottom navigation switches tabs. */
@RunWith(AndroidJUnit4::class)
class DashboardActivityTest {

    private lateinit var backend: BackendStub

    @Before
    fun setUp() {
        backend = AppHost.start()
        AppHost.signIn("00012345678", "student123", false)
    }

    @After
    fun tearDown() = AppHost.stop(backend)

    @Test
    fun opensOnHomeAndBottomNavigationSwitchesTabs() {
        val dashboard = AppHost.openDashboard()
        assertEquals(ViewIds.dest_home, dashboard.navController.currentDestination?.id)

        for (tab in listOf(ViewIds.dest_live_classes_time_table, ViewIds.dest_test, ViewIds.dest_study, ViewIds.dest_more)) {
            dashboard.binding!!.bottomNav.selectedItemId = tab
            AppHost.waitUntil { dashboard.navController.currentDestination?.id == tab }
        }
    }
}
