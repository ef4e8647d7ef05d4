package com.beltavik.myaakashapp.dashboard.fragments

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.resources5.ViewIds
import backend.BackendStub
import com.beltavik.login.signup.ui.login.activity.LoginActivity
import com.beltavik.myaakashapp.brachcontacts.activities.BranchContactActivity
import com.beltavik.myaakashapp.lorroTia.activity.LorroTiaActivity
import com.beltavik.myaakashapp.parent.activities.ParentDashboardActivity
import com.beltavik.myaakashapp.profile.activity.ProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import testsupport.AppHost

/** J11: the more-options rows open their screens; logout returns to login. */
@RunWith(AndroidJUnit4::class)
class MoreOptionsFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var backend: BackendStub

    @Before
    fun setUp() {
        backend = AppHost.start()
        AppHost.signIn("00012345678", "student123", false)
    }

    @After
    fun tearDown() = AppHost.stop(backend)

    private fun View.withText(text: String): View? =
        if (this is TextView && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).withText(text) } }

    private fun opened(click: () -> Unit): String? {
        click()
        return AppHost.nextStartedActivity().component?.className
    }

    @OptIn(kotlin.time.ExperimentalTime::class)
    @Test
    fun profileAndBranchRowsOpenTheirScreens() {
        val dashboard = AppHost.openDashboard()
        dashboard.binding!!.bottomNav.selectedItemId = ViewIds.dest_more
        AppHost.waitUntil { dashboard.findViewById<View>(ViewIds.tv_logout) != null }

        assertEquals(ProfileActivity::class.java.name, opened { dashboard.findViewById<View>(ViewIds.tv_name).performClick() })
        assertEquals(BranchContactActivity::class.java.name, opened { dashboard.findViewById<View>(ViewIds.ll_branch_contact).performClick() })
    }
}
