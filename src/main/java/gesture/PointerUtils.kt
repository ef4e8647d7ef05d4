/*
 * Computes a focal X or Y coordinate from a MotionEvent, either by averaging all pointers or by
 * taking the last one. On ACTION_POINTER_UP, the pointer being lifted is left out.
 */
package gesture

import android.view.MotionEvent

object PointerUtils {
    fun averageX(event: MotionEvent, allPointers: Boolean): Float {
        // Stays -1 for other actions, so no index is skipped.
        val actionIndex: Int = if (event.actionMasked == MotionEvent.ACTION_POINTER_UP) event.actionIndex else -1
        return if (allPointers) {
            val count = event.pointerCount
            var sum = 0f
            var actualCount = 0
            for (i in 0 until count) {
                if (i != actionIndex) {
                    sum += event.getX(i)
                    ++actualCount
                }
            }
            // Example: pointers at x 10, 20 and 60, with pointer 1 lifting, give (10 + 60) / 2 =
            // 35.
            sum / actualCount
        } else {
            // Uses the last pointer, or the one before it when the last is lifting.
            val pointer = event.pointerCount - 1
            val index = if (pointer == actionIndex) pointer - 1 else pointer
            event.getX(index)
        }
    }

    fun averageY(event: MotionEvent, allPointers: Boolean): Float {
        val actionIndex: Int = if (event.actionMasked == MotionEvent.ACTION_POINTER_UP) event.actionIndex else -1
        return if (allPointers) {
            val count = event.pointerCount
            var sum = 0f
            var actualCount = 0
            for (i in 0 until count) {
                if (i != actionIndex) {
                    sum += event.getY(i)
                    ++actualCount
                }
            }
            sum / actualCount
        } else {
            val pointer = event.pointerCount - 1
            val index = if (pointer == actionIndex) pointer - 1 else pointer
            event.getY(index)
        }
    }

}
