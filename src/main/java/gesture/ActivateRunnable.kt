package gesture

import com.swmansion.gesturehandler.core.GestureHandler

/**
 * When posted work runs, it calls e() on the handler given at construction.
 */
class ActivateRunnable (private val handler: GestureHandler<*>) : Runnable {
    override fun run() {
        handler.e()
    }
}
