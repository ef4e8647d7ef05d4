/*
 * Pairs an isPackageSelected flag with its chlType as AppData, compared by both fields.
 */
package com.beltavik.datalib.models.cache

import com.drarorex.core.base.models.AppData

data class PackageSelectedState(
    val isPackageSelected: Boolean,
    val chlType: String
): AppData
