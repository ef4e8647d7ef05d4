/*
 * Declares callbacks for playback start, pause, stop, completion and errors, plus periodic
 * progress reports giving position in milliseconds and a playing flag.
 */
package audioplayer;

import androidx.media3.exoplayer.ExoPlaybackException;

/**
 * Callback interface for AudioPlayer events.
 */
public interface PlaybackListener {
    void onStart();
    void onPause();
    void onStop();
    void onComplete();
    void onError(ExoPlaybackException error);

    void updateProgress(long currentPositionMs, boolean isPlaying);
}
