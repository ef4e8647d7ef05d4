package videoplayer.model

import android.content.res.Resources
import playerresources.R

data class VideoQuality(
  val position: Int,
  val resolution: Int,
  val bitrate: Int
) {
  /**
   * Prepare the label for this quality
   * @param resources used to look up the label strings
   * @return the final label
   */
  fun getLabel(resources: Resources): String {
    // -11 gives the auto label and -1 the unknown label; any other value, e.g. 720, is passed into
    // track_resolution.
    return when (resolution) {
      -11 -> {
        resources.getString(R.string.track_auto)
      }
      -1 -> {
        resources.getString(R.string.track_unknown)
      }
      else -> {
        resources.getString(R.string.track_resolution, resolution)
      }
    }
  }
}
