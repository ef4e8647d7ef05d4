/*
 * Checks the dashboard's in-app notification reminder with system notifications switched off
 * through Robolectric's NotificationManager shadow. Each AppHost.openDashboard raises the
 * appLaunchCount that stored() reads from the app cache repository. The reminder stays hidden on
 * launches one and two and shows on the third, after which the count returns to zero and
 * lastPopupShownTimestamp is set. The test then taps the reminder's button, checks the settings
 * intent, and checks that three more launches pass without the reminder.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import android.app.NotificationManager
import android.provider.Settings
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.viewmodel.factory.SingletonComponent
import backend.BackendStub
import com.beltavik.datalib.models.notificationReminder.NotificationReminderAppData
import com.beltavik.myaakashapp.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testsupport.AppHost

/** With notifications off, the dashboard's in-app reminder shows on the counted launch (the stand-in's launch_interval 3). */
@RunWith(AndroidJUnit4::class)
class CheckNotificationReminderFetchTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var backend: BackendStub

    @Before
    fun setUp() {
        backend = AppHost.start()
        AppHost.signIn("00012345678", "student123", false)
        // Must run before any dashboard opens, because the reminder is tied to notifications being
        // off.
        shadowOf(AppHost.app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
    }

    @After
    fun tearDown() = AppHost.stop(backend)

    /**
     * Blocks on the first value the cached reminder flow emits; the !! fails the test if the
     * repository returns no success.
     */
    private fun stored(): NotificationReminderAppData = runBlocking {
        (AppHost.app.generatedComponent() as SingletonComponent).appCacheRepoImpl().getNotificationReminderAppData().success!!.first()
    }

    @Test
    fun reminderShowsOnTheCountedLaunchAndItsButtonOpensNotificationSettings() {
        val header = AppHost.app.getString(R.string.notification_reminder_header)
        for (launch in 1..2) {
            AppHost.openDashboard()
            // Waits until this launch's count is stored before checking the header, so the check
            // cannot run ahead of the launch it belongs to.
            AppHost.waitUntil { stored().appLaunchCount == launch }
            assertTrue(compose.onAllNodes(hasText(header)).fetchSemanticsNodes().isEmpty())
        }
        AppHost.openDashboard()
        AppHost.waitForText(compose, header)
        // Shown: the count starts over and the show time is kept for the interval.
        AppHost.waitUntil { stored().appLaunchCount == 0 }
        // The timestamp must fall within the last minute, so it was written by this showing and
        // not left over from an earlier one.
        assertTrue(System.currentTimeMillis() - stored().lastPopupShownTimestamp!! < 60_000)

        // Clears earlier starts so that nextStartedActivity below returns the intent the button
        // opens.
        shadowOf(AppHost.app).clearNextStartedActivities()
        compose.onNodeWithText(AppHost.app.getString(R.string.notification_reminder_button)).performClick()
        val settings = AppHost.nextStartedActivity()
        // The button must open this app's own notification settings page, named by
        // EXTRA_APP_PACKAGE.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(AppHost.app.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))

        // Within the interval the counted launches pass without it.
        for (launch in 1..3) {
            AppHost.openDashboard()
            AppHost.waitUntil { stored().appLaunchCount == launch }
        }
        AppHost.waitUntil { true }
        assertTrue(compose.onAllNodes(hasText(header)).fetchSemanticsNodes().isEmpty())
    }
}
