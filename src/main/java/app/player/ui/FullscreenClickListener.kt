/*
 * Toggles fullscreen on each click, reading isFullscreen fresh every time: it exits when set,
 * otherwise enters.
 */
package app.player.ui

import android.view.View
import com.beltavik.video_player.VideoPlayerActivity

class FullscreenClickListener(private val activity: VideoPlayerActivity) : View.OnClickListener {

    override fun onClick(it: View?) {
        if (activity.isFullscreen) activity.exitFullscreen()
        else activity.enterFullscreen()
    }
}
