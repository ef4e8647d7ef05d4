/*
 * Holds a single isShown flag as AppData, inlined to its Boolean value.
 */
package com.beltavik.datalib.models.cache

import com.drarorex.core.base.models.AppData

@JvmInline
value class SwitchProfileTooltipData(
    val isShown: Boolean
): AppData
