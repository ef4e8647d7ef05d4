package com.vallenix.doc.models

import com.drarorex.core.base.models.AppData

/**
 * The subjects a doubt can be asked in, ready for display.
 */
data class SubjectLocalData(
    val list: List<SubjectModel>
) : AppData
