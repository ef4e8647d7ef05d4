package app.player.ui

import android.view.View
import android.widget.ImageView
import com.beltavik.video_player.VideoPlayerActivity

class VolumeClickListener(
    private val activity: VideoPlayerActivity,
    private val volumeIcon: ImageView
) : View.OnClickListener {

    // Mutes or unmutes the player; the icon follows its volume.
    override fun onClick(it: View?) = activity.toggleMute(volumeIcon)
}
