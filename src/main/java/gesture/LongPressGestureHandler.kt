/*
 * Recognizes a press held for minDuration milliseconds without moving too far. The first event
 * records the start time and raw position, begins the handler and schedules activation on the main
 * looper. Lifting ends an active handler and fails any other, and moving past the squared distance
 * limit cancels an active handler or fails one not yet active. lastEventTime is refreshed on every
 * event, update and state change.
 */
package gesture

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import com.facebook.react.bridge.ReactApplicationContext
import com.swmansion.gesturehandler.core.GestureHandler

class LongPressGestureHandler
    (context: ReactApplicationContext) :
    GestureHandler<LongPressGestureHandler>() {
    private var minDuration: Long = 500L
    // Squared pixel limit built from ten density units. At density 2.0 that is 20 px, stored as
    // 400, so a move of dx 12, dy 16 (exactly 400) still passes.
    private val maxDistSq: Float
    private var failDistSq: Float
    private var startX: Float = 0f
    private var startY: Float = 0f
    private var startEventTime: Long = 0
    private var activateHandler: Handler? = null
    private var lastEventTime: Long = 0

    init {
        setShouldCancelWhenOutside(true)
        val density: Float = context.resources.displayMetrics.density
        val defaultDist: Float = density * 10.0f
        maxDistSq = defaultDist.times(defaultDist)
        failDistSq = maxDistSq
    }

    override fun onHandle(
        event: MotionEvent,
        sourceEvent: MotionEvent,
    ) {
        if (state == STATE_UNDETERMINED) {
            lastEventTime = SystemClock.uptimeMillis()
            startEventTime = lastEventTime
            begin()

            startX = sourceEvent.rawX
            startY = sourceEvent.rawY
            activateHandler = Handler(Looper.getMainLooper())
            // Zero activates immediately. A negative duration schedules nothing, leaving only a
            // lift or a move to finish the gesture.
            if (minDuration > 0) {
                activateHandler!!.postDelayed(Runnable { activate() }, minDuration)
            } else if (minDuration == 0L) {
                activate(false)
            }
        }

        // The pending task is cancelled on lift. An active handler (STATE_ACTIVE) ends with end();
        // any other state ends with fail().
        if (sourceEvent.actionMasked == MotionEvent.ACTION_UP) {
            if (activateHandler != null) {
                activateHandler!!.removeCallbacksAndMessages(null)
                activateHandler = null
            }
            if (state == STATE_ACTIVE) {
                end()
            } else {
                fail()
            }
        } else {
            // This check also runs on the first event, where the offset is zero.
            val dx = sourceEvent.rawX - startX
            val dy = sourceEvent.rawY - startY
            val distSq = dx * dx + dy * dy
            if (distSq > failDistSq) {
                if (state == STATE_ACTIVE) {
                    cancel()
                } else {
                    fail()
                }
            }
        }
    }

    override fun dispatchHandlerUpdate(event: MotionEvent) {
        lastEventTime = SystemClock.uptimeMillis()
        super.dispatchHandlerUpdate(event)
    }

    override fun dispatchStateChange(x: Int, y: Int) {
        lastEventTime = SystemClock.uptimeMillis()
        super.dispatchStateChange(x, y)
    }

    // Removes a pending activation so it cannot fire after the gesture is reset.
    override fun onReset() {
        if (activateHandler != null) {
            activateHandler!!.removeCallbacksAndMessages(null)
            activateHandler = null
        }
    }

    override fun resetConfig() {
        super.resetConfig()
        minDuration = 500L
        failDistSq = maxDistSq
    }
}
