/*
 * Parameters for requesting one page of tests; only persona may be null.
 */
package com.beltavik.datalib.models.testSection

import com.drarorex.core.base.models.AppData

data class TestPaginationRequest(
    val status: String,
    val filter: String,
    val pageNo: Int,
    val pageSize: Int,
    val persona: String?
):AppData
