// Stand-in for react-native-gesture-handler (not served here), not the library: only the members
// the app's gesture handlers use. It keeps the library's state machine: a handler is begun, may be
// activated, and ends, fails or is cancelled; subclasses read the events of their view.
package com.swmansion.gesturehandler.core

import android.view.MotionEvent
import android.view.View

open class GestureHandler<ConcreteGestureHandlerT : GestureHandler<ConcreteGestureHandlerT>> {
    var state = STATE_UNDETERMINED
        private set
    var view: View? = null
        private set
    var isWithinBounds = false
        protected set
    var shouldCancelWhenOutside = false
        private set

    fun prepare(view: View?) {
        this.view = view
    }

    fun setShouldCancelWhenOutside(shouldCancelWhenOutside: Boolean): ConcreteGestureHandlerT {
        this.shouldCancelWhenOutside = shouldCancelWhenOutside
        @Suppress("UNCHECKED_CAST")
        return this as ConcreteGestureHandlerT
    }

    /** Hands a touch or hover event of the view to the handler. */
    fun handle(transformedEvent: MotionEvent, sourceEvent: MotionEvent) {
        val view = view
        isWithinBounds = view == null ||
            (transformedEvent.x >= 0 && transformedEvent.y >= 0 && transformedEvent.x <= view.width && transformedEvent.y <= view.height)
        // Outside the view with cancelling on, only an active handler stops here; a begun one is
        // still handled, whereas the library fails it and skips the event.
        if (shouldCancelWhenOutside && !isWithinBounds && state == STATE_ACTIVE) {
            cancel()
            return
        }
        if (sourceEvent.isFromSource(android.view.InputDevice.SOURCE_MOUSE) &&
            sourceEvent.actionMasked in HOVER_ACTIONS
        ) {
            onHandleHover(transformedEvent, sourceEvent)
        } else {
            onHandle(transformedEvent, sourceEvent)
        }
        if (state == STATE_ACTIVE) dispatchHandlerUpdate(transformedEvent)
    }

    private fun moveToState(newState: Int) {
        if (state == newState) return
        val prevState = state
        state = newState
        when (newState) {
            STATE_CANCELLED -> onCancel()
            STATE_FAILED -> onFail()
        }
        dispatchStateChange(newState, prevState)
        // A finished handler is reset at once here, so state reads STATE_UNDETERMINED straight
        // after end, fail or cancel; in the library the orchestrator resets it later.
        if (newState == STATE_END || newState == STATE_FAILED || newState == STATE_CANCELLED) {
            onReset()
            state = STATE_UNDETERMINED
        }
    }

    fun begin() {
        if (state == STATE_UNDETERMINED) moveToState(STATE_BEGAN)
    }

    fun fail() {
        if (state == STATE_ACTIVE || state == STATE_UNDETERMINED || state == STATE_BEGAN) moveToState(STATE_FAILED)
    }

    fun cancel() {
        if (state == STATE_ACTIVE || state == STATE_UNDETERMINED || state == STATE_BEGAN) moveToState(STATE_CANCELLED)
    }

    fun activate() = activate(force = false)

    open fun activate(force: Boolean) {
        if (state == STATE_UNDETERMINED || state == STATE_BEGAN || force) moveToState(STATE_ACTIVE)
    }

    fun end() {
        if (state == STATE_BEGAN || state == STATE_ACTIVE) moveToState(STATE_END)
    }

    open fun shouldRequireToWaitForFailure(handler: GestureHandler<*>): Boolean = false

    open fun shouldRecognizeSimultaneously(handler: GestureHandler<*>): Boolean = handler === this

    open fun shouldBeCancelledBy(handler: GestureHandler<*>): Boolean = handler !== this

    protected open fun onHandle(event: MotionEvent, sourceEvent: MotionEvent) = moveToState(STATE_FAILED)

    protected open fun onHandleHover(event: MotionEvent, sourceEvent: MotionEvent) {}

    protected open fun onCancel() {}

    protected open fun onFail() {}

    protected open fun onReset() {}

    open fun resetConfig() {
        shouldCancelWhenOutside = false
    }

    /** Listeners of the handler: its state changes and, while active, its events. */
    var onStateChange: ((handler: GestureHandler<*>, newState: Int, oldState: Int) -> Unit)? = null
    var onHandlerUpdate: ((handler: GestureHandler<*>, event: MotionEvent) -> Unit)? = null

    open fun dispatchStateChange(newState: Int, prevState: Int) {
        onStateChange?.invoke(this, newState, prevState)
    }

    open fun dispatchHandlerUpdate(event: MotionEvent) {
        onHandlerUpdate?.invoke(this, event)
    }

    companion object {
        const val STATE_UNDETERMINED = 0
        const val STATE_FAILED = 1
        const val STATE_BEGAN = 2
        const val STATE_CANCELLED = 3
        const val STATE_ACTIVE = 4
        const val STATE_END = 5

        private val HOVER_ACTIONS = setOf(
            MotionEvent.ACTION_HOVER_ENTER, MotionEvent.ACTION_HOVER_MOVE, MotionEvent.ACTION_HOVER_EXIT
        )
    }
}
