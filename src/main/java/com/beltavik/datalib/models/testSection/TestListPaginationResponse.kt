/*
 * Moshi maps a JSON page of tests, its pagination block and the cynoren_url key onto this type.
 */
package com.beltavik.datalib.models.testSection

import com.beltavik.datalib.models.serviceRequest.Pagination
import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

data class TestListPaginationResponse(
    @Json(name = "tests")
    val testList: List<Test?>?,
    @Json(name = "pagination")
    val pagination: Pagination?,
    @Json(name = "cynoren_url")
    val cynoRenUrl: String?
):AppData,NetworkData
