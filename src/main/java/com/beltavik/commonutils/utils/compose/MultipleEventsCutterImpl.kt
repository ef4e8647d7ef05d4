package com.beltavik.commonutils.utils.compose

internal class MultipleEventsCutterImpl : MultipleEventsCutter {

    private var lastEventTimeMs: Long = 0

    // Runs the event only if at least a second has passed since the previous call.
    override fun processEvent(event: () -> Unit) {
        if (getNow() - lastEventTimeMs >= 1000L) {
            event()
        }
        // Updated even for dropped calls, so taps every 500 ms after the first are all skipped.
        lastEventTimeMs = getNow()
    }

    private fun getNow(): Long {
        return System.currentTimeMillis()
    }
}
