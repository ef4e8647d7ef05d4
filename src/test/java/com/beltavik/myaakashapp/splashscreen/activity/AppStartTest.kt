/*
 * Starts the app from its launcher intent with no user signed in and checks that the splash hands
 * off to the onboarding screen. It then launches that screen, gathers every visible text from both
 * plain views and Compose semantics, prints the texts and draws the window into a PNG. Native
 * graphics mode is set so that drawing produces real pixels.
 */
package com.beltavik.myaakashapp.splashscreen.activity

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendStub
import com.beltavik.myaakashapp.productTour.activity.OnBoardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.AppHost
import java.io.File

/**
 * The app started as a user starts it, from the launcher, with the backend stand-in: prints what
 * the first screen shows and writes it to target/start-screen.png.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class AppStartTest {
    /**
     * Set by AppHost.start in setUp and handed back to AppHost.stop in tearDown, so each test runs
     * against a backend of its own.
     */
    private lateinit var backend: BackendStub

    @Before
    fun setUp() {
        backend = AppHost.start()
        // The notification permission granted on the device, so the splash goes on to the update check.
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() = AppHost.stop(backend)

    @Test
    fun newUserReachesOnboarding() {
        val app = AppHost.app
        // Nobody is signed in, so the splash is expected to route to onboarding. Its start of that
        // screen is read back from AppHost and launched as a second scenario.
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).use {
            val next = AppHost.nextStartedActivity()
            assertEquals(OnBoardingActivity::class.java.name, next.component?.className)
            ActivityScenario.launch<Activity>(next).use { screen ->
                AppHost.waitUntil { true }
                screen.onActivity { activity ->
                    val texts = visibleTexts(activity.window.decorView)
                    println("First screen: ${activity.javaClass.simpleName}")
                    texts.forEach { println("  $it") }
                    writePng(activity.window.decorView, File("target/start-screen.png"))
                    assertTrue(texts.isNotEmpty())
                }
            }
        }
    }

    /**
     * Walks the view tree depth first, and the order of the branches matters. A view that is not
     * VISIBLE drops its whole subtree before any type check. The Compose host is caught before the
     * ViewGroup branch because its texts live in semantics nodes, not in child views. A TextView
     * holding only whitespace contributes nothing.
     */
    private fun visibleTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewRootForTest -> semanticTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Reads the unmerged tree, so each node gives only its own Text entries (none when the
     * property is absent), followed by its children's entries in pre-order.
     */
    private fun semanticTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.children.flatMap { semanticTexts(it) }

    private fun writePng(view: View, file: File) {
        // Sized from the laid-out decor view, so at xxhdpi (3x) a 360 by 640 dp window gives at
        // most 1080 by 1920 pixels. A zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The target directory must already exist, or opening the stream fails.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
