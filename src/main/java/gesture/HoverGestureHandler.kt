/*
 * Tracks a hover and settles how hover handlers on nested or unrelated views interact. Hover enter
 * or move inside bounds begins and activates the handler, and leaving bounds finishes it according
 * to its state. A hover exit delays that finish by 4 ms, so a touch-down arriving meanwhile can
 * cancel it. Nested hover views are recognized together, while for unrelated views the drawing
 * order found from the root view decides who waits or is cancelled.
 */
package gesture

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.swmansion.gesturehandler.core.GestureHandler
import com.swmansion.gesturehandler.react.RNViewConfigurationHelper

class HoverGestureHandler : GestureHandler<HoverGestureHandler>() {
    private var pendingHandler: Handler? = null
    private val deferredFinish = Runnable { finishByState() }

    /**
     * When this view is not inside the other handler's view, this handler is cancelled if its view
     * comes before the other's in drawing order. The !! throws when neither view is found under
     * the root.
     */
    override fun shouldBeCancelledBy(handler: GestureHandler<*>): Boolean {
        if (handler is HoverGestureHandler && !handler.isInsideView(this)) {
            val result = findViewOrder(
                handler.view!!, view!!, handler.view!!.rootView
            )
            return result!!
        }
        return super.shouldBeCancelledBy(handler)
    }

    override fun shouldRecognizeSimultaneously(handler: GestureHandler<*>): Boolean {
        if (handler is HoverGestureHandler &&
            (isInsideView(handler) ||
                    handler.isInsideView(this))
        ) {
            return true
        }
        return super.shouldRecognizeSimultaneously(handler)
    }

    override fun shouldRequireToWaitForFailure(handler: GestureHandler<*>): Boolean {
        if (handler is HoverGestureHandler &&
            !isInsideView(handler) &&
            !handler.isInsideView(this)
        ) {
            // Waits for the other handler to fail when the other's view is reached first in
            // drawing order. If neither view is found, the null result falls through to the
            // default.
            val result = findViewOrder(
                view!!, handler.view!!, view!!.rootView
            )
            if (result != null) {
                return result
            }
        }
        return super.shouldRequireToWaitForFailure(handler)
    }

    override fun onHandle(
        event: MotionEvent,
        sourceEvent: MotionEvent,
    ) {
        // A touch-down drops any finish deferred by a hover exit, and the Handler is recreated on
        // the next exit.
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (pendingHandler != null) {
                pendingHandler!!.removeCallbacksAndMessages(null)
            }
            pendingHandler = null
        } else if (event.action == MotionEvent.ACTION_UP) {
            if (!isWithinBounds) {
                finishByState()
            }
        }
    }

    override fun onHandleHover(
        event: MotionEvent,
        sourceEvent: MotionEvent,
    ) {
        if (event.action == MotionEvent.ACTION_HOVER_EXIT) {
            if (pendingHandler == null) {
                pendingHandler = Handler(Looper.getMainLooper())
            }
            // The same Runnable instance is posted each time, so removeCallbacksAndMessages(null)
            // on ACTION_DOWN clears every pending copy.
            pendingHandler!!.postDelayed(deferredFinish, 4)
        } else if (!isWithinBounds) {
            finishByState()
        } else {
            // While STATE_UNDETERMINED, only a hover move or enter starts and activates the
            // handler; other events leave it idle.
            if (state == STATE_UNDETERMINED &&
                (
                        event.action ==
                                MotionEvent.ACTION_HOVER_MOVE ||
                                event.action == MotionEvent.ACTION_HOVER_ENTER)
            ) {
                begin()
                activate(false)
            }
        }
    }

    /**
     * States other than STATE_UNDETERMINED, STATE_BEGAN and STATE_ACTIVE are left unchanged.
     */
    fun finishByState() {
        when (state) {
            STATE_UNDETERMINED -> {
                cancel()
            }
            STATE_BEGAN -> {
                fail()
            }
            STATE_ACTIVE -> {
                end()
            }
        }
    }

    /**
     * Walks up from the other handler's view through View parents and is true when it reaches this
     * handler's view. So a child's handler counts as inside its container's handler, and a handler
     * counts as inside itself.
     */
    fun isInsideView(handler: GestureHandler<*>): Boolean {
        var v: View? = handler.view
        while (v != null) {
            if (v === view) {
                return true
            }
            v = if (v.getParent() is View) v.getParent() as View else null
        }
        return false
    }

    companion object {
        private val childFinder = RNViewConfigurationHelper()


        /**
         * Depth-first search from parent, visiting children in drawing order. It returns true if b
         * is reached first, false if a is, and null if neither lies in the subtree. A view is
         * checked before its children, so an ancestor wins over its own descendants.
         */
        private fun findViewOrder(
            a: View,
            b: View,
            parent: View,
        ): Boolean? {
            if (parent === b) {
                return true
            }
            if (parent === a) {
                return false
            }
            if (parent is ViewGroup) {
                val pl = childFinder
                val parentGroup = parent
                val childCount = parentGroup.childCount
                var i = 0
                while (i < childCount) {
                    val child = pl.getChildInDrawingOrderAtIndex(parentGroup, i)
                    val result = findViewOrder(a, b, child)
                    if (result != null) {
                        return result
                    }
                    i++
                }
            }

            return null
        }
    }
}
