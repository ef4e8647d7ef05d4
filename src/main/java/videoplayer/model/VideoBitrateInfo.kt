/*
 * Groups the selectable qualities with the renderer and group indices they belong to.
 */
package videoplayer.model

data class VideoBitrateInfo(
  val rendererIndex: Int,
  val groupIndex: Int,
  val qualityList: List<VideoQuality>
)
