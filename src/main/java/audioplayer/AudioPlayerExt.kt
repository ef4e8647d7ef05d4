package audioplayer

/** Starts playback from the beginning. */
fun AudioPlayer.seekToStart() = StartSeeker.seekToStart(this)
