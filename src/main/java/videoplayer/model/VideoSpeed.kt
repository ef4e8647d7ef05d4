package videoplayer.model

/**
 * Model to indicate the speed option
 */
data class VideoSpeed(
  val speed: Float,
  val name: String
)
