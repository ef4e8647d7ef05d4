/*
 * Wraps a single chlType string as AppData, used to request a package's selected state.
 */
package com.beltavik.datalib.models.cache

import com.drarorex.core.base.models.AppData

@JvmInline
value class GetPackageSelectedStateRequest(
    val chlType: String,
): AppData
