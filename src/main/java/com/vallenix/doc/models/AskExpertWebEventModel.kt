/*
 * Holds an enable flag, a message and a remaining time, all nullable.
 */
package com.vallenix.doc.models

import com.drarorex.core.base.models.NetworkData

data class AskExpertWebEventModel
    (
    val enable_status: Boolean?,
    val message: String?,
    val time_left: Long?
) : NetworkData
