/*
 * Restarts a finished video. It clears the activity's finished flag and hides the replay button.
 * It then seeks the media player back to the start and plays.
 */
package app.player.ui

import android.view.View
import app.player.databinding.PlayerActivityBinding
import com.beltavik.video_player.VideoPlayerActivity

class ReplayClickListener(
    private val activity: VideoPlayerActivity,
    private val binding: PlayerActivityBinding
) : View.OnClickListener {

    override fun onClick(it: View?) {
        activity.isPlaybackFinished = false
        binding.replay.button.visibility = View.GONE
        activity.mediaPlayer.seekTo(0L)
        activity.mediaPlayer.play()
    }
}
