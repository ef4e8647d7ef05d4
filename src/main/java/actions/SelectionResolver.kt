/*
 * Implements three unrelated contracts in one class. Its b method takes a drag observer and
 * returns a b_2, either newly made from the observer or rebuilt after one anchor is adjusted. As a
 * registry event it calls notifyMessage on each listener, and as an IntTupleFilter matcher it
 * rejects every tuple.
 */
package actions

import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.foundation.text.selection.b_2
import androidx.compose.foundation.text.selection.c_2
import androidx.compose.foundation.text.selection.d_2
import androidx.compose.foundation.text.selection.g_2
import filters.IntTupleFilter
import listeners.ListenerRegistry

class SelectionResolver() :
    ListenerRegistry.Event,
    c_2,
    IntTupleFilter.Matcher {

    /**
     * Both arguments are discarded, so every instance behaves the same.
     */
    constructor(action: ActionTarget.Factory?, message: String?) : this()

    override fun b(handleDragObserver: g_2): b_2 {
        var selection = handleDragObserver.d
        if (selection == null) {
            selection = d_2.a(handleDragObserver, c_2.a_2.b.a)
        } else {
            val handle2Rect = handleDragObserver.e
            val selectionHandleOffset = handleDragObserver.a
            var newStart = selection.a
            var newEnd = selection.b
            // Only the dragged handle's anchor is adjusted; the other one is kept
            val previous: b_2.a_2
            val adjusted: b_2.a_2
            // A true selectionHandleOffset sends the start anchor through d_2.b; false sends the
            // end anchor.
            if (selectionHandleOffset) {
                previous = newStart
                adjusted = d_2.b(handleDragObserver, handle2Rect, newStart)
                newStart = adjusted
            } else {
                previous = newEnd
                adjusted = d_2.b(handleDragObserver, handle2Rect, newEnd)
                newEnd = adjusted
            }
            // When d_2.b returns an anchor equal to the old one, the existing selection is
            // returned without being rebuilt.
            if (adjusted != previous) {
                // Since && binds tighter than ||, COLLAPSED counts as crossed only when the
                // start's b is larger, e.g. start.b 7 and end.b 3 gives true, while 3 and 7 gives
                // false.
                val handlesCrossed = handleDragObserver.b() == CrossStatus.CROSSED ||
                        handleDragObserver.b() == CrossStatus.COLLAPSED && newStart.b > newEnd.b
                selection = d_2.e(b_2(newStart, newEnd, handlesCrossed), handleDragObserver)
            }
        }
        return selection
    }

    /**
     * Any listener that is not an ActionTarget throws ClassCastException.
     */
    override fun invoke(anchorInfo: Any?) {
        val actionTarget = anchorInfo as ActionTarget
        actionTarget.notifyMessage()
    }

    // Never matches
    override fun matches(handle: Int, x: Int, y: Int, frame: Int, state: Int): Boolean =
        false
}
