/*
 * Checks that a maintenance answer from the backend, met during the splash's start-up, sends the
 * app to the maintenance screen. The splash's start of that screen is read back from AppHost and
 * launched as its own scenario. An empty Compose rule then finds the maintenance text in whatever
 * activity is showing.
 */
package com.beltavik.myaakashapp.systemMaintenance.activity

import android.Manifest
import android.app.Activity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendStub
import com.beltavik.myaakashapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testsupport.AppHost

/** A 503 maintenance answer from the backend opens the maintenance screen. */
@RunWith(AndroidJUnit4::class)
class SystemMaintenanceActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var backend: BackendStub

    @Before
    fun setUp() {
        backend = AppHost.start()
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() = AppHost.stop(backend)

    @Test
    fun maintenanceAnswerOpensMaintenanceScreen() {
        // Set before launch so that the splash's very first backend call already gets the
        // maintenance answer.
        backend.setMaintenance(true)
        val app = AppHost.app
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).use {
            val next = AppHost.nextStartedActivity()
            assertEquals(SystemMaintenanceActivity::class.java.name, next.component?.className)
            ActivityScenario.launch<SystemMaintenanceActivity>(next).use {
                // The string is looked up from resources, so the check holds in whatever language
                // the resources provide.
                compose.onNodeWithText(app.getString(R.string.temporarily_undergoing_maintenance)).assertExists()
            }
        }
    }
}
