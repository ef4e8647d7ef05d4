package app.player2;

import videoplayer.model.VideoBitrateInfo;
import videoplayer.model.VideoQuality;
import videoplayer.model.VideoSpeed;

/**
 * Playback contract. The repeat-mode accessors use VideoSpeed, the current item is a VideoQuality,
 * and getBitrateInfo returns a VideoBitrateInfo.
 */
public interface MediaPlayer {
   VideoQuality getQuality();

   long getCurrentPosition();

   long getDuration();

   VideoBitrateInfo getBitrateInfo();

   VideoSpeed getSpeed();

   boolean isPlaying();

   void pause();

   void play();

   void prepare();

   void release();

   void reset();

   void seekTo(long position);

   void setQuality(VideoQuality quality);

   void setSpeed(VideoSpeed speed);
}
