/*
 * Groups a non-null list of DoubtModel with a nullable pagination and unread count.
 */
package com.vallenix.doc.models

import com.drarorex.core.base.models.AppData

data class DoubtLocalData(
        val doubtList: List<DoubtModel>,
        val pagination: Pagination?,
        val unreadDoubtsCount: Int?
) : AppData
