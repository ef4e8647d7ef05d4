package com.beltavik.datalib.models.user

import com.drarorex.core.base.models.LocalData

/**
 * Both fields are nullable: the persona sheet shows a null label as empty and ignores a tap on an
 * item with a null persona.
 */
data class PersonaItemLocalData(
    val label: String?,
    val persona: String?,
) : LocalData
