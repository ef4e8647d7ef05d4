/*
 * Enumerates the audio player's bottom sheet kinds, including NONE.
 */
package com.beltavik.audiobook.ui.compose

enum class AudioPlayerBottomSheetType {
    NONE, PLAYBACK_SPEED, PLAYER_QUEUE, NEETY_GRITTY
}
