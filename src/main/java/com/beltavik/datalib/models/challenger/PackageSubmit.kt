package com.beltavik.datalib.models.challenger

import com.drarorex.core.base.models.AppData

/**
 * package selection request body.
 */
data class PackageSubmit(
    val package_id: Int
): AppData
