package app.player2;

import videoplayer.model.VideoBitrateInfo;
import videoplayer.model.VideoQuality;
import videoplayer.model.VideoSpeed;

/**
 * Playback contract. The repeat-mode accessors use VideoSpeed, the current item is a VideoQuality,
 * and getQueue returns a VideoBitrateInfo.
 */
public interface MediaPlayer {
   VideoQuality getCurrentItem();

   long getCurrentPosition();

   long getDuration();

   VideoBitrateInfo getQueue();

   VideoSpeed getRepeatMode();

   boolean isPlaying();

   void pause();

   void play();

   void prepare();

   void release();

   void reset();

   void seekTo(long position);

   void setCurrentItem(VideoQuality quality);

   void setRepeatMode(VideoSpeed speed);
}
