/*
 * Reacts to the result of a bookmark request. Loading does nothing. An error shows the server
 * message, or a fallback toast when there is none. Success flips the activity's bookmarked flag
 * and swaps the bookmark icon to match.
 */
package app.player.ui

import androidx.lifecycle.Observer
import com.beltavik.video_player.VideoPlayerActivity
import com.beltavik.video_player.utility.showToast
import app.video.Resource
import com.beltavik.video_player.network.Status

class BookmarkObserver(private val activity: VideoPlayerActivity) : Observer<Any> {

    override fun onChanged(t: Any) {
        // Expects a Pair whose first element is the Resource; any other value throws a
        // ClassCastException here.
        val response = (t as Pair<*, *>).first as Resource<*>
        when (response.status) {
            Status.LOADING -> {}
            Status.ERROR -> {
                activity.showToast(response.message ?: "Something went wrong!\nPlease try after sometime")
            }
            Status.SUCCESS -> {
                // A null flag falls to the else branch, so after success it is set to false and
                // the plain icon shows.
                if (activity.videoData.isBookmarked == false) {
                    activity.binding?.controls?.bookmark?.setImageResource(R.drawable.ic_bookmark_done)
                    activity.videoData.isBookmarked = true
                } else {
                    activity.binding?.controls?.bookmark?.setImageResource(R.drawable.ic_bookmark)
                    activity.videoData.isBookmarked = false
                }
            }
        }
    }
}
