/*
 * Immutable description of a video to play, with an optional auth token and id.
 */
package videoplayer.model

import com.beltavik.videoplayer.models.VideoType

data class Video(
  val url: String,
  val licenseUrl: String,
  val isEncrypted: Boolean,
  val videoType: VideoType,
  val authToken: String?,
  val videoId: Int?
)
