/*
 * Checks that the page-title layout's ids match the ones pinned in LayoutIds and ViewIds. It then
 * inflates that layout and builds ToolbarBindingImpl over it with no binding component. The
 * binding must expose the very title, back and filter views that findViewById returns, and the
 * inflated view as its root.
 */
package app.databinding

import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import com.beltavik.myaakashapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.resources5.LayoutIds
import app.resources5.ViewIds

@RunWith(RobolectricTestRunner::class)
class ToolbarBindingTest {

    @Test
    fun bindsTheToolbarViewsByTheirPinnedIds() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // If a pinned id drifted from R, the lookups below would be checking the wrong views.
        assertEquals(LayoutIds.item_page_title, R.layout.item_page_title)
        assertEquals(ViewIds.tvTitle, R.id.tvTitle)

        val root = LayoutInflater.from(context).inflate(R.layout.item_page_title, null, false)
        val binding = ToolbarBindingImpl(null, root)

        assertSame(root.findViewById(ViewIds.tvTitle), binding.titleText)
        assertSame(root.findViewById(ViewIds.iv_back), binding.backIcon)
        assertSame(root.findViewById(ViewIds.attendance_filter), binding.filterIcon)
        assertSame(root, binding.root)
    }
}
