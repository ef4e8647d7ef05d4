/*
 * Reports the playback position to the owner's listener once per second, reposting itself on the
 * owner's handler until the owner's ready flag becomes true.
 */
package audioplayer;

import androidx.media3.exoplayer.ExoPlayer;

public final class ProgressTicker implements Runnable {
    public final AudioPlayer owner;

    public ProgressTicker(AudioPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AudioPlayer current = owner;
        if (!current.getReady()) {
            PlaybackListener listener = current.getListener();
            if (listener != null) {
                ExoPlayer p = current.getPlayer();
                // Position falls back to 0 when the owner has no player, and the playing flag is
                // passed as true.
                listener.updateProgress(p != null ? p.getCurrentPosition() : 0L, true);
            }
            // Reschedule itself once per second until the flag is set.
            current.getHandler().postDelayed(this, 1000L);
        }
    }
}
