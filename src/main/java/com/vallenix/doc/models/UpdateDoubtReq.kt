/*
 * Names a doubt by id and flags whether it is marked resolved.
 */
package com.vallenix.doc.models

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

data class UpdateDoubtReq(
    val doubtId: String,
    val marked_as_resolved: Boolean
) : NetworkData, AppData
