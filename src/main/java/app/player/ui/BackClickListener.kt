/*
 * Forwards any click on its view to the activity's goBack, whichever view was clicked.
 */
package app.player.ui

import android.view.View
import com.beltavik.video_player.VideoPlayerActivity

class BackClickListener(private val activity: VideoPlayerActivity) : View.OnClickListener {

    override fun onClick(it: View?) {
        activity.goBack()
    }
}
