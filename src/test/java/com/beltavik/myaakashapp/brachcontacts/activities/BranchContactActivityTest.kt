/*
 * Launches BranchContactActivity against a signed-in BackendStub and waits until the decor view
 * tree shows an expected email and phone number. It then clicks the first phone entry and checks
 * that the resulting dial intent carries its number.
 */
package com.beltavik.myaakashapp.brachcontacts.activities

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppHost

@RunWith(AndroidJUnit4::class)
class BranchContactActivityTest {
    private lateinit var backend: BackendStub

    @Before fun setUp() { backend = AppHost.start(); AppHost.signIn() }
    @After fun tearDown() = AppHost.stop(backend)

    /**
     * Depth-first search for the first TextView whose text contains the string; it returns null if
     * none does.
     */
    private fun View.withText(text: String): TextView? = when {
        this is TextView && this.text.toString().contains(text) -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    @Test fun listsTheContactsAndAPhoneTapDials() {
        // As MoreOptionsFragment starts it.
        ActivityScenario.launch<BranchContactActivity>(Intent(AppHost.app, BranchContactActivity::class.java)).use { scenario ->
            var root: View? = null
            scenario.onActivity { root = it.window.decorView }
            AppHost.waitUntil { root!!.withText("central@branch.example") != null && root!!.withText("01140000002") != null }
            var phone: View = root!!.withText("01140000001")!!
            // The number's TextView need not be clickable itself, so this climbs the parents to
            // the first view that has a click listener.
            while (!phone.hasOnClickListeners()) phone = phone.parent as View
            phone.performClick()
            val dial = AppHost.nextStartedActivity()
            assertEquals(Intent.ACTION_DIAL, dial.action)
            // ACTION_DIAL only opens the dialer with the number filled in, so the check needs no
            // call permission.
            assertEquals("tel:01140000001", dial.dataString)
        }
    }
}
