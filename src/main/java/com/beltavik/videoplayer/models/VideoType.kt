/*
 * Lists the two streaming formats, DASH and HLS, as enum constants.
 */
package com.beltavik.videoplayer.models

enum class VideoType {
    DASH, HLS
}
