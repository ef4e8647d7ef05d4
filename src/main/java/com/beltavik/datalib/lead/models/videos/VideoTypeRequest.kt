/*
 * Filter request in which subject and videoType both default to null when omitted.
 */
package com.beltavik.datalib.lead.models.videos

import com.drarorex.core.base.models.AppData

data class VideoTypeRequest(
   val subject: String? = null,
   val videoType: String? = null
) : AppData
