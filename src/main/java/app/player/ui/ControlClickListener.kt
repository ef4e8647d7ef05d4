/*
 * On any click, calls show on the activity's controller with the current video data and null.
 */
package app.player.ui

import android.view.View
import com.beltavik.video_player.VideoPlayerActivity

class ControlClickListener(private val activity: VideoPlayerActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.controller.show(activity.videoData, null)
    }
}
