/*
 * Single-method callback that receives a VideoSpeed; because it is a fun interface, a Kotlin
 * lambda can implement it.
 */
package listener

import videoplayer.model.VideoSpeed

fun interface SpeedSelectionListener {
    fun onSpeedSelected(speed: VideoSpeed)
}
