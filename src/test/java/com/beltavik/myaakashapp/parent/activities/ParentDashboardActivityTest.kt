package com.beltavik.myaakashapp.parent.activities

import android.content.Context
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.resources5.ViewIds
import backend.BackendStub
import com.beltavik.myaakashapp.parent.fragments.ParentAttendanceFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppHost
import java.lang.ref.WeakReference

@RunWith(AndroidJUnit4::class)
class ParentDashboardActivityTest {
    private lateinit var backend: BackendStub

    @Before fun setUp() { backend = AppHost.start() }
    @After fun tearDown() = AppHost.stop(backend)

    @Test
    fun attendanceTabListsTheChildsAttendance() {
        AppHost.signIn("P0012345678", "parent123", isParent = true)
        val intent = AppHost.startedBy { AppHost.app.openParentDashboard(WeakReference<Context>(it)) }
        ActivityScenario.launch<ParentDashboardActivity>(intent).use { scenario ->
            AppHost.waitUntil { true }
            scenario.onActivity { it.findViewById<BottomNavigationView>(ViewIds.nav_view).selectedItemId = ViewIds.dest_parent_attendance }
            var fragment: ParentAttendanceFragment? = null
            AppHost.waitUntil {
                scenario.onActivity {
                    val host = it.supportFragmentManager.findFragmentById(ViewIds.fragment_container_parent_dashboard) as NavHostFragment
                    fragment = host.childFragmentManager.primaryNavigationFragment as? ParentAttendanceFragment
                }
                (fragment?.parentAttendanceAdapter?.value?.itemCount ?: 0) > 0
            }
            scenario.onActivity {
                assertEquals(ViewIds.dest_parent_attendance, it.navController.currentDestination?.id)
            }
        }
    }
}
