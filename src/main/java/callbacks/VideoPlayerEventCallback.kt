package callbacks

/** Playback state changes that a VideoPlayer reports to its screen. */
interface VideoPlayerEventCallback {
    fun onLoading()
    fun onPlaying()
    fun onBuffering()
    fun onComplete()
    fun onPause()
}
