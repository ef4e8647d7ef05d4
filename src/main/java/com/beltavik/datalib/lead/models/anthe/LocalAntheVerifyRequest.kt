/*
 * Pairs a verification request body with its chosen VerifyType.
 */
package com.beltavik.datalib.lead.models.anthe

import com.drarorex.core.base.models.AppData

data class LocalAntheVerifyRequest(
    val request: AntheVerifyRequest,
    val type: VerifyType,
) : AppData
