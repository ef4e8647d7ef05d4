package timeformat

import java.util.Locale

/** Seconds as "MM:SS", or "H:MM:SS" from an hour up. */
fun formatTime(seconds: Long): String {
    val total = seconds.coerceAtLeast(0)
    val hours = total / 3600
    val minutes = (total % 3600) / 60
    val secs = total % 60
    return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs)
    else String.format(Locale.US, "%02d:%02d", minutes, secs)
}

/** Seconds as "MM:SS" (see formatTime). */
fun Long.formatDuration(): String = formatTime(this)

/**
 * What is left of a track of totalMs milliseconds at progress (0..1), e.g. "12 min left", "1 hr 5
 * min left" or "40 sec left".
 */
fun getTemporalTimeText(totalMs: Long, progress: Float): String {
    val leftSeconds = ((totalMs * (1f - progress.coerceIn(0f, 1f))) / 1000).toLong()
    val hours = leftSeconds / 3600
    val minutes = (leftSeconds % 3600) / 60
    return when {
        hours > 0 -> if (minutes > 0) "$hours hr $minutes min left" else "$hours hr left"
        minutes > 0 -> "$minutes min left"
        else -> "$leftSeconds sec left"
    }
}
