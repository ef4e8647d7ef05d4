/*
 * Checks CommonBottomSheetDialogFragment on the profile screen in two ways. The sheet is looked up
 * by its "common" tag. First the test cancels its dialog and counts the dismiss callback. Then it
 * shows the sheet again and re-creates the activity, and expects no sheet to remain afterwards.
 */
package com.drarorex.core.widgets

import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendStub
import com.beltavik.myaakashapp.profile.activity.ProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppHost

@RunWith(AndroidJUnit4::class)
class CommonBottomSheetDialogFragmentTest {
    private lateinit var backend: BackendStub

    @Before fun setUp() { backend = AppHost.start(); AppHost.signIn() }
    @After fun tearDown() = AppHost.stop(backend)

    // A sheet swiped away is removed and tells its caller once; one the system re-creates closes rather than crash the screen.
    @Test fun aSwipedSheetIsRemovedAndAReCreatedOneCloses() {
        ActivityScenario.launch(ProfileActivity::class.java).use { scenario ->
            var dismissed = 0
            fun show() = scenario.onActivity {
                CommonBottomSheetDialogFragment.Builder().setHeader("Leave the test?").setDismissClick { dismissed++ }
                    .build().show((it as FragmentActivity).supportFragmentManager, "common")
            }
            // onActivity runs the block on the main thread and hands nothing back, so the lookup
            // is copied out through a local; null means no fragment holds the tag.
            fun sheet(): CommonBottomSheetDialogFragment? {
                var found: CommonBottomSheetDialogFragment? = null
                scenario.onActivity { found = (it as FragmentActivity).supportFragmentManager.findFragmentByTag("common") as CommonBottomSheetDialogFragment? }
                return found
            }
            show()
            // The dialog exists only once the show transaction has run, so the test waits before
            // the !! calls on the next line.
            AppHost.waitUntil { sheet()?.dialog?.isShowing == true }
            // Cancelling goes through the dialog's cancel path; a second callback from it would
            // turn the count below into 2.
            sheet()!!.dialog!!.cancel()
            AppHost.waitUntil { sheet() == null }
            assertEquals(1, dismissed)

            show()
            AppHost.waitUntil { sheet()?.dialog?.isShowing == true }
            // recreate() destroys the activity and restores its fragments, so a null lookup
            // afterwards means the restored sheet removed itself.
            scenario.recreate()
            AppHost.waitUntil { sheet() == null }
        }
    }
}
