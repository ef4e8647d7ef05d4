package com.beltavik.audiobook.domain.model

import java.io.Serializable

/**
 * Every field defaults to null, so AppConfig() is valid; only isCynoren can change after
 * construction.
 */
data class AppConfig(
    val baseUrl: String? = null,
    val contextPath: String? = null,
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val appClientId: String? = null,
    val appName: String? = null,
    var isCynoren: Boolean? = null,
    val language: String? = null
):Serializable
