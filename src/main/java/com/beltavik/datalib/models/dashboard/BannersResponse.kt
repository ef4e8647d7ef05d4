/*
 * Wraps the banner list, which defaults to null when absent.
 */
package com.beltavik.datalib.models.dashboard

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

data class BannersResponse(
    val data: List<BannersData>? = null,
) : NetworkData, AppData
