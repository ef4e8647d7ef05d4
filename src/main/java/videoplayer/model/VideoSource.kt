package videoplayer.model

import com.beltavik.videoplayer.models.VideoType

/**
 * A stream to play: its manifest url, the DRM licence url (authKey; empty for clear streams) and
 * the token the stream's requests carry.
 */
data class VideoSource(
  val url: String,
  val authKey: String,
  val isEncrypted: Boolean,
  val type: VideoType,
  val authToken: String?,
  val videoAssetId: Int?
)
