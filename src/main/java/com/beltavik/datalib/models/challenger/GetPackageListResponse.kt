/*
 * Moshi maps the JSON "packages" key onto packageList, a nullable list of PackageModel, and the
 * response is typed as both AppData and NetworkData.
 */
package com.beltavik.datalib.models.challenger

import com.squareup.moshi.Json
import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

data class GetPackageListResponse(
    @Json(name = "packages") val packageList: List<PackageModel>?
): AppData, NetworkData
