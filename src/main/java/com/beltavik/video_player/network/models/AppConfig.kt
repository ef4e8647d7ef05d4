package com.beltavik.video_player.network.models

import java.io.Serializable

/**
 * What the video player needs to reach the backend and how it should behave; passed to the player
 * as a Serializable extra.
 */
data class AppConfig(
    val baseUrl: String? = null,
    val contextPath: String? = null,
    val accessToken: String? = null,
    val appClientId: String? = null,
    val appName: String? = null,
    val isLead: Boolean = false,
    val cynoRenSource: String? = null,
    // Progress is saved unless a caller turns it off.
    val trackProgress: Boolean = true,
    // Handed on to the lecture notes screen with the access token.
    val refreshToken: String? = null
) : Serializable {
    val isAakashDigital: Boolean
        get() = appName == "Aakash_Digital"
}
