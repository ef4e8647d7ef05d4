/*
 * Holds one page of tests already split into live and upcoming lists, plus paging state and
 * cynoRenUrl.
 */
package com.beltavik.datalib.models.testSection

import com.beltavik.datalib.models.serviceRequest.Pagination
import com.drarorex.core.base.models.AppData

data class TestListPaginationLocal(
    val cynoRenUrl: String?,
    val liveData: List<TestLocalData>,
    val upcoming: List<TestLocalData>,
    val pagination: Pagination?,
) : AppData
