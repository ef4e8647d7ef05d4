package com.beltavik.datalib.models.challenger

import com.drarorex.core.base.models.AppData

/**
 * challenge package type.
 * @property[chl_type] type of the challenge package.
 */
data class PackageType(
    val chl_type: String
): AppData
