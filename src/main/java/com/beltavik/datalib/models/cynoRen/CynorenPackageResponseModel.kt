package com.beltavik.datalib.models.cynoRen

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

import com.squareup.moshi.Json as f_2

/**
 * packageList has no default, so code that builds this model must pass it, even if only as null.
 */
data class CynorenPackageResponseModel(
    @f_2(name = "is_anthe_registered")
    val isAntheRegistered: Boolean?     = null,
    @f_2(name = "packages")
    val packageList: List<CynorenPackageModel>?
): AppData, NetworkData
