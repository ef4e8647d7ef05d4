package gesture

import com.swmansion.gesturehandler.core.GestureHandler

/**
 * When posted work runs, it cancels the handler given at construction.
 */
class ActivateRunnable (private val handler: GestureHandler<*>) : Runnable {
    override fun run() {
        handler.cancel()
    }
}
