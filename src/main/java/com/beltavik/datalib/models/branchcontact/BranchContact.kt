package com.beltavik.datalib.models.branchcontact

import com.drarorex.core.base.models.AppData

/**
 * One branch contact row; level is the escalation level shown when there are several contacts.
 */
data class BranchContact(
    val title: String?,
    val phoneNo: String?,
    val email: String?,
    val level: String?
) : AppData
