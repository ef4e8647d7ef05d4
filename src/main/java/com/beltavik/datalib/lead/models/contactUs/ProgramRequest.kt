/*
 * Request carrying one programType, which must be non-null and has no default.
 */
package com.beltavik.datalib.lead.models.contactUs

import com.drarorex.core.base.models.AppData

data class ProgramRequest(val programType: String) : AppData
