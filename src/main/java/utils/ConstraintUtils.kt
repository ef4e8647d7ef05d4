package utils

import androidx.media3.exoplayer.ExoPlayer

/**
 * The basic player's ExoPlayer and where it stood when last released, kept across the activity's
 * stop and start so playback resumes there.
 */
object ConstraintUtils {
    var player: ExoPlayer? = null
    var playbackPosition = 0L
    var currentItem = 0
}
