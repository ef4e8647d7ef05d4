package videoplayer

import androidx.annotation.ColorRes
import app.player.ui.PlayerUtils

/** How far a video has been watched: the fraction, its colour and a label such as "37% Completed". */
data class VideoProgress(val progress: Float, @ColorRes val colorRes: Int, val label: String)

/** Progress of currentPosition out of totalDuration (both seconds). */
fun calculateProgress(currentPosition: Int?, totalDuration: Int?): VideoProgress {
    val info = PlayerUtils.buildProgressInfo(currentPosition, totalDuration)
    return VideoProgress(info.fraction, info.colorRes, info.status)
}

/** Seconds as "MM:SS". */
fun formatDuration(seconds: Int?): String = PlayerUtils.formatDuration(seconds)
