package com.beltavik.datalib.models.testSection

import com.beltavik.datalib.models.serviceRequest.Pagination
import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json as JsonName

data class TestListPaginationResponse(
    @JsonName(name = "tests")
    val testList: List<Test?>?,
    @JsonName(name = "pagination")
    val pagination: Pagination?,
    @JsonName(name = "cynoren_url")
    val cynoRenUrl: String?
):AppData,NetworkData
