/*
 * Lists the six selectable speeds in display order, each with its rate multiplier, a plain label
 * and a short label ending in x.
 */
package com.beltavik.audiobook.ui.bottomsheet

enum class PlaybackSpeedOption(val multiplier: Float, val label: String, val shortLabel: String) {
    SPEED_0_5(0.5f, "0.5", "0.5x"),
    SPEED_0_75(0.75f, "0.75", "0.75x"),
    SPEED_1_0(1.0f, "1.0", "1x"),
    SPEED_1_5(1.5f, "1.5", "1.5x"),
    SPEED_1_75(1.75f, "1.75", "1.75x"),
    SPEED_2_0(2.0f, "2.0", "2x")
}
