/*
 * Drives the player screen from the result of loading the video details. Loading shows the
 * spinner. An error, or stream data with any field missing, shows a toast and closes the activity.
 * On success it builds a DASH source and creates the VideoPlayer at normal speed with a fixed
 * quality. It then starts playback, resumes from the saved position when enough time remains, and
 * sets up the controller. Finally it wires the toolbar, bookmark and replay listeners to the
 * activity and may force the quality picker open.
 */
package app.player.ui

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.beltavik.video_player.VideoPlayerActivity
import com.beltavik.video_player.network.models.VideoDetails
import com.beltavik.video_player.utility.showToast
import com.beltavik.videoplayer.VideoPlayer
import com.beltavik.videoplayer.models.VideoType
import app.video.Resource
import com.beltavik.video_player.network.Status
import videoplayer.model.VideoQuality
import videoplayer.model.VideoSource

class VideoLoadObserver(private val activity: VideoPlayerActivity) : Observer<Any> {

    override fun onChanged(t: Any) {
        // The emitted value must be the Resource itself; any other type throws a
        // ClassCastException.
        val response = t as Resource<*>
        when (response.status) {
            Status.LOADING -> {
                activity.binding?.loading?.visibility = View.VISIBLE
            }
            Status.ERROR -> {
                activity.showToast(activity.getString(R.string.some_thing_went_wrong))
                activity.finish()
            }
            Status.SUCCESS -> {
                val data = response.data as VideoDetails?
                if (data?.dash.isNullOrEmpty()) {
                    activity.showToast(activity.getString(R.string.some_thing_went_wrong))
                    activity.finish()
                    return
                }
                // Data cannot be null by now; this line lets the compiler treat it as non-null
                // below.
                data ?: return
                // Any of the four fields missing or empty ends the screen exactly like an error
                // does.
                if (data.playUrl.isNullOrEmpty()
                    || data.widevine.isNullOrEmpty()
                    || data.key.isNullOrEmpty()
                    || data.dash.isNullOrEmpty()
                ) {
                    activity.showToast(activity.getString(R.string.some_thing_went_wrong))
                    activity.finish()
                } else {
                    // The key is placed as the query parameter name and widevine as its value:
                    // playUrl p, key k and widevine w give p?k=w.
                    val url = "${data.playUrl}?${data.key}=${data.widevine}"
                    VideoSource(data.dash, url, true, VideoType.DASH, null, null).apply {
                        activity.binding!!.run {
                            // Speed index 4 is the "1x (Normal)" entry of PlayerUtils.speeds. The
                            // extra map is non-empty only when the config's appName equals that
                            // exact string.
                            activity.videoPlayer = VideoPlayer(
                                activity,
                                playerView,
                                this@apply,
                                PlayerUtils.speeds[4],
                                VideoQuality(-1, -11, -1),
                                activity.playbackCallback,
                                if (activity.config.appName.equals("Aakash_Digital"))
                                    mapOf("source" to "CRYSTAL")
                                else
                                    emptyMap()
                            )
                            activity.mediaPlayer.play()
                            // Both values are scaled by 1000 into milliseconds. Playback resumes
                            // only when a saved position exists and more than ten seconds remain
                            // after it. For example, 50 of 65 seeks to 50000 ms, while 55 of 65
                            // starts from zero.
                            val totalPlayTime: Long =
                                ((activity.videoData.totalDuration ?: 0L) * 1000)
                            val shouldPlayTime: Long =
                                (((activity.videoData.currentPosition ?: 0L) + 10) * 1000)
                            if ((activity.videoData.currentPosition ?: 0L) > 0 && totalPlayTime > shouldPlayTime) {
                                activity.mediaPlayer.seekTo(activity.videoData.currentPosition!! * 1000)
                            }
                            activity.controller.setup(
                                player = activity.mediaPlayer,
                                videoData = activity.videoData
                            )
                            controls.run {
                                title.text = activity.videoData.title ?: ""
                                // Only an explicit true shows the done icon; a null flag shows the
                                // plain one.
                                bookmark.setImageResource(
                                    if (activity.videoData.isBookmarked == true)
                                        R.drawable.ic_bookmark_done
                                    else
                                        R.drawable.ic_bookmark
                                )
                                // Tapping the bookmark opens the controller instead of toggling
                                // the bookmark directly.
                                bookmark.setOnClickListener(ControlClickListener(activity))
                            }
                            playerView.run {
                                // The toolbar icons sit inside playerView's layout, so they are
                                // looked up there rather than through the binding.
                                findViewById<ImageView>(R.id.iv_back).setOnClickListener(
                                    BackClickListener(activity)
                                )
                                findViewById<ImageView>(R.id.iv_volume).apply {
                                    // The volume listener receives the icon itself, so toggleMute
                                    // can update its image.
                                    setOnClickListener(VolumeClickListener(activity, this))
                                }
                                findViewById<ImageView>(R.id.iv_fullscreen).setOnClickListener(
                                    FullscreenClickListener(activity)
                                )
                                findViewById<ImageView>(R.id.iv_more).setOnClickListener(
                                    MoreClickListener(activity)
                                )
                            }
                            // Here this is the binding from the enclosing run, which the replay
                            // listener needs to hide its button.
                            replay.button.setOnClickListener(
                                ReplayClickListener(activity, this)
                            )
                            // Starts lastPosition at the saved position, or zero when there is
                            // none.
                            activity.lastPosition = activity.videoData.currentPosition ?: 0L
                            // The quality picker is forced open below 80% watched; for example, 30
                            // of 100 gives 0.3 and shows it. With no total, 0/0 gives NaN and a
                            // position over zero gives infinity. Both compare false, so nothing
                            // shows.
                            if ((activity.videoData.currentPosition ?: 0L).toFloat() / (activity.videoData.totalDuration ?: 0L).toFloat() < 0.8)
                                activity.showQualities(forceShow = true)
                        }
                    }
                }
            }
        }
    }
}
