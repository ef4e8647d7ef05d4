/*
 * Holds a response's subject names and video asset details; either list may be null.
 */
package com.beltavik.datalib.lead.models.videos

import com.beltavik.datalib.models.cynoRen.AssetDetails
import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

data class LeadVideoResponse(
	val subjects: List<String>?, val videos: List<AssetDetails>?
) : NetworkData, AppData
