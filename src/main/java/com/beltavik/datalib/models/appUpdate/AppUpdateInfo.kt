/*
 * Mutable update state holding a force flag, an availability flag and the latest version, all
 * nullable.
 */
package com.beltavik.datalib.models.appUpdate

import com.drarorex.core.base.models.AppData

data class AppUpdateInfo(
    var forceUpdate: Boolean?,
    var updateAvailable: Boolean?,
    var latestVersion: String?
) : AppData
