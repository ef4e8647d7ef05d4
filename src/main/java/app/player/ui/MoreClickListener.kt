/*
 * Hands every click on its view to the activity's showMore, whatever view was clicked.
 */
package app.player.ui

import android.view.View
import com.beltavik.video_player.VideoPlayerActivity

class MoreClickListener(private val activity: VideoPlayerActivity) : View.OnClickListener {

    override fun onClick(it: View?) {
        activity.showMore()
    }
}
