/*
 * Pairs a banner's level with its text, both nullable, as app and network data.
 */
package com.beltavik.datalib.models.testSection

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

data class BannerDetails(
    val level: String?,
    val text: String?
) : AppData, NetworkData
