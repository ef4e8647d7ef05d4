/*
 * Recognizes a one-direction swipe. The first event records the raw start point, begins the
 * handler and arms a timer that calls fail(). Each later event while began checks whether the
 * pointer has travelled far enough in an allowed direction, and a passing check stops the timer
 * and activates. The timer Handler is kept and reused across gestures, and onCancel and onReset
 * clear anything it has pending.
 */
package gesture

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import com.swmansion.gesturehandler.core.GestureHandler

class FlingGestureHandler :
    GestureHandler<FlingGestureHandler>() {
    /**
     * Delay in milliseconds before timeoutTask calls fail(), so the swipe must finish within it.
     */
    private val activationDelay: Long = 800
    /**
     * Raw pixel travel that must be exceeded along an allowed axis. With the right bit set, a
     * start at x = 100 needs rawX above 260.
     */
    private val minDistance: Long = 160
    private var timeoutHandler: Handler? = null
    private var startX = 0f
    private var startY = 0f
    private var maxPointers = 0
    private var minPointers: Int = 1
    // Direction bits: 1 right, 2 left, 4 up, 8 down
    private var directions: Int = 1
    private val timeoutTask = Runnable { fail() }
    /**
     * end() follows activation at once, so the handler never stays active.
     */
    override fun activate(force: Boolean) {
        super.activate(force)
        end()
    }

    override fun onCancel() {
        if (timeoutHandler != null) {
            timeoutHandler!!.removeCallbacksAndMessages(null)
        }
    }

    override fun onReset() {
        if (timeoutHandler != null) {
            timeoutHandler!!.removeCallbacksAndMessages(null)
        }
    }

    override fun resetConfig() {
        super.resetConfig()
        minPointers = 1
        directions = 1
    }

    override fun onHandle(event: MotionEvent, sourceEvent: MotionEvent) {
        // The state is read once, before begin() can change it
        val state = this.state
        if (state == STATE_UNDETERMINED) {
            startX = sourceEvent.rawX
            startY = sourceEvent.rawY
            begin()
            maxPointers = 1
            if (timeoutHandler == null) {
                timeoutHandler = Handler(Looper.getMainLooper())
            } else {
                timeoutHandler!!.removeCallbacksAndMessages(null)
            }
            timeoutHandler!!.postDelayed(timeoutTask, activationDelay)
        }
        if (state == STATE_BEGAN) {
            hasSwiped(sourceEvent)
            if (sourceEvent.pointerCount > maxPointers) {
                maxPointers = sourceEvent.pointerCount
            }
            // A lift that has not covered the distance ends with fail().
            if (sourceEvent.actionMasked == MotionEvent.ACTION_UP) {
                val hasSwiped = hasSwiped(sourceEvent)
                if (!hasSwiped) {
                    fail()
                }
            }
        }
    }

    fun hasSwiped(event: MotionEvent): Boolean {
        // Only counts when the peak pointer count equals minPointers, which is 1 by default. With
        // that default, a two-finger move never qualifies.
        if (maxPointers == minPointers) {
            if ((directions and 1 != 0) && event.rawX - startX > minDistance ||
                (directions and 2 != 0) && startX - event.rawX > minDistance ||
                (directions and 4 != 0) && startY - event.rawY > minDistance ||
                (directions and 8 != 0) && event.rawY - startY > minDistance
            ) {
                timeoutHandler!!.removeCallbacksAndMessages(null)
                activate(false)
                return true
            }
        }
        return false
    }

}
