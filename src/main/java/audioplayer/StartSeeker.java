/*
 * Restarts the given player's playback from position 0 through its startPlayback method.
 */
package audioplayer;

public final class StartSeeker {
    public static void seekToStart(AudioPlayer player) {
        player.startPlayback(0L);
    }
}
