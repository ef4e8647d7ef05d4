/*
 * Wraps one isDismissed flag as AppData inside an inline value class.
 */
package com.beltavik.datalib.models.cache

import com.drarorex.core.base.models.AppData

@JvmInline
value class PersonaSelectionTooltipData(
    val isDismissed: Boolean
): AppData
