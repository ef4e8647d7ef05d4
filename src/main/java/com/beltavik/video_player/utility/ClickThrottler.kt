/*
 * Runs a callback only if at least one second has passed since the previous call, including
 * suppressed calls.
 */
package com.beltavik.video_player.utility

import events.EventProcessor

class ClickThrottler : EventProcessor {

    private var lastClickTime = 0L

    override fun processEvent(event: () -> Unit) {
        if (System.currentTimeMillis() - lastClickTime >= 1000) {
            event()
        }
        lastClickTime = System.currentTimeMillis()
    }


}
