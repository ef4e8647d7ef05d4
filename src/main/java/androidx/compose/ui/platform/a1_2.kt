package androidx.compose.ui.platform

import android.view.View
import com.beltavik.commonutils.utils.compose.MultipleEventsCutter
import com.beltavik.commonutils.utils.compose.get

/**
 * The project's debounced view-click helper, under the name its callers import. Each view gets its
 * own cutter, so a second tap on it within a second is dropped.
 */
object a1_2 {
    fun a(view: View, onClick: () -> Unit) {
        val cutter = MultipleEventsCutter.get()
        view.setOnClickListener { cutter.processEvent(onClick) }
    }
}
