package app.player.ui

import android.view.View
import android.widget.ImageView
import com.beltavik.video_player.VideoPlayerActivity

class VolumeClickListener(
    private val activity: VideoPlayerActivity,
    private val volumeIcon: ImageView
) : View.OnClickListener {

    override fun onClick(it: View?) {
        // The icon follows playback state, not a mute flag: a playing player is reset and shows
        // volume off, otherwise it is prepared.
        if (activity.mediaPlayer.isPlaying()) {
            activity.mediaPlayer.reset()
            volumeIcon.setImageResource(R.drawable.ic_video_volume_off)
        } else {
            activity.mediaPlayer.prepare()
            volumeIcon.setImageResource(R.drawable.ic_video_volume_on)
        }
    }
}
