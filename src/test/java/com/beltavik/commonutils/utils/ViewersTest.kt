/*
 * Starts WebViewActivity and ImageViewActivity through their own startActivity helpers, captures
 * each intent with AppHost.startedBy and launches it. The Compose rule then confirms the title
 * text. The web test walks the decor view tree for the first WebView and reads its last loaded
 * URL. The image test draws the decor view into a bitmap under native graphics and counts pixels
 * of the drawable's colour.
 */
package com.beltavik.commonutils.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.beltavik.myaakashapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testsupport.AppHost
import java.lang.ref.WeakReference

/** The shared viewers, started as their callers start them. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ViewersTest {
    /**
     * The rule is empty because ActivityScenario supplies the activity and its Compose content;
     * the rule is only used to query nodes.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun theWebViewerLoadsItsUrlUnderItsTitle() {
        // As the login screen opens its terms.
        val url = "https://files.example/docs/terms_and_conditions.pdf"
        val intent = AppHost.startedBy { WebViewActivity.startActivity(WeakReference(it), url, "Terms and Conditions") }
        val scenario = ActivityScenario.launch<WebViewActivity>(intent)
        compose.onNodeWithText("Terms and Conditions").assertExists()
        scenario.onActivity { assertEquals(url, shadowOf(webView(it.window.decorView)!!).lastLoadedUrl) }
    }

    @Test
    fun theImageViewerShowsItsImageUnderItsTitle() {
        // As the home screen's "How it works" opens it.
        val intent = AppHost.startedBy { ImageViewActivity.startActivity(WeakReference(it), R.drawable.ic_how_it_works, "How it works") }
        val scenario = ActivityScenario.launch<ImageViewActivity>(intent)
        compose.onNodeWithText("How it works").assertExists()
        scenario.onActivity {
            val root = it.window.decorView
            // The decor view must already be laid out here, since Bitmap.createBitmap throws for a
            // zero width or height.
            val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { b -> root.draw(Canvas(b)) }
            // With a stride equal to the width, getPixels fills the array row by row, so it holds
            // every pixel exactly once.
            val pixels = IntArray(shot.width * shot.height).also { p -> shot.getPixels(p, 0, shot.width, 0, 0, shot.width, shot.height) }
            // The drawable is a teal disc (#26A69A) that the screen's background lacks.
            assertTrue(pixels.count { p -> p == 0xFF26A69A.toInt() } > 1000)
        }
    }

    /**
     * Depth-first search that returns the first WebView, visiting children in index order; it
     * returns null when the tree holds none.
     */
    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }
}
