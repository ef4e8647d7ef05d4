package app.player.model

import androidx.annotation.ColorRes

/** How far a learner is through something: the fraction done, its colour and its two labels. */
data class ProgressInfo(
    val fraction: Float,
    @ColorRes val colorRes: Int,
    val label: String,
    val status: String
)
