/*
 * Pairs a playback speed value with the name shown for it.
 */
package app.audio

data class AudioSpeed(val speed: Float, val name: String)
