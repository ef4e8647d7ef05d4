package com.beltavik.datalib.models.cynoRen

import com.drarorex.core.base.models.AppData

/**
 * Asks for the resume-learning progress of one package; a null language or asset type is left out
 * of the query.
 */
data class PackageRequest(
    val packageId: Int,
    val language: String? = null,
    val assetType: String? = null
): AppData
