/*
 * Carries a chosen package_id and an optional language as AppData.
 */
package com.beltavik.datalib.models.cynoRen

import com.drarorex.core.base.models.AppData

data class CynorenPackageSubmit(
    val package_id: Int,
    val language: String?
): AppData
