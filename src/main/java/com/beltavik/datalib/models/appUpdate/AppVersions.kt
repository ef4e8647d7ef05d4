package com.beltavik.datalib.models.appUpdate

import com.drarorex.core.base.models.NetworkData

import com.squareup.moshi.Json as f_2

/**
 * Version codes are strings, so compare them only after parsing; as strings "10" sorts before "9".
 */
data class AppVersions(
    @f_2(name = "latest_version") var latestVersion: String? ,
    @f_2(name = "latest_version_code") var latestVersionCode: String? ,
    @f_2(name = "min_version_code") var minVersionCode: String?

): NetworkData
