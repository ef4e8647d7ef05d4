/*
 * Single-method callback that receives a VideoQuality; because it is a fun interface, a Kotlin
 * lambda can implement it.
 */
package listener

import videoplayer.model.VideoQuality

fun interface QualitySelectionListener {
    fun onQualitySelected(quality: VideoQuality)
}
