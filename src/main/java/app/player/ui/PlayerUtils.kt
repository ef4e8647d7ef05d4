/*
 * Holds stateless helpers for the player. They turn done and total counts into a progress
 * fraction, color and labels, and format seconds as minutes and seconds. The object also holds the
 * fixed list of speed choices, fastest first.
 */
package app.player.ui

import app.player.model.ProgressInfo
import com.beltavik.video_player.network.models.AssetDetails
import videoplayer.model.VideoSpeed

/**
 * Playback speeds and display helpers for the video player.
 */
object PlayerUtils {

    /** Builds a ProgressInfo from done/total counts. */
    fun buildProgressInfo(done: Int?, total: Int?): ProgressInfo {
        // A zero total would divide by zero, so missing counts or an empty total return the
        // color_414141 not-started result.
        if (done == null || total == null || total == 0) {
            return ProgressInfo(0f, R.color.color_414141, "Yet to start", "Yet to start")
        }
        val pct = done.toFloat() / total
        // The percentage is truncated: 2 of 3 gives pct 0.666 and pr 66, shown as "66%" and "66%
        // Completed". Done at or above total reads "100%", and pct is not capped, so 5 of 4 keeps
        // 1.25.
        val pr = (100 * pct).toInt()
        val progress = when {
            pct <= 0.0f -> "Yet to start"
            pct >= 1.0f -> "100%"
            else        -> "$pr%"
        }
        val status = when {
            pct <= 0.0f -> "Yet to start"
            pct >= 1.0f -> "100% Completed"
            else        -> "$pr% Completed"
        }
        // Only a finished item gets positive50; anything below full, including zero done, gets
        // orange50.
        val color = if (pct >= 1.0f) R.color.positive50
                    else R.color.orange50
        return ProgressInfo(pct, color, progress, status)
    }

    /** Formats a duration as "MM:SS". Returns "00:00" for null/zero. */
    fun formatDuration(seconds: Int?): String {
        if (seconds == null || seconds == 0) return "00:00"
        // Minutes are not wrapped into hours, so 3725 seconds gives 62:05.
        val minutes = seconds / 60
        val remainingSecs = seconds % 60
        return String.format("%02d:%02d", minutes, remainingSecs)
    }

    /** All available playback speeds. */
    val speeds = listOf(
        VideoSpeed(2f, "2x"),
        VideoSpeed(1.75f, "1.75x"),
        VideoSpeed(1.5f, "1.5x"),
        VideoSpeed(1.25f, "1.25x"),
        VideoSpeed(1f, "1x (Normal)"),
        VideoSpeed(0.75f, "0.75x"),
        VideoSpeed(0.5f, "0.5x")
    )

    init {
        // Sample asset; it is built here but not kept.
        AssetDetails(
            93978, "How pendulum works in real time?", 81, null, null,
            null, null, 90, false, null, null, null, null, null, "Physics", 1,
            1, 1
        )
    }
}
