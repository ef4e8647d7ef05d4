package com.beltavik.datalib.models.branchcontact

import com.drarorex.core.base.models.AppData

/**
 * The branch contacts screen's data.
 */
data class JalneLia(
    val listOfContacts: List<BranchContact>?
) : AppData
