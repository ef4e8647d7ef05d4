/*
 * AppData input for service request calls, with optional status, id and multipart file, and paging
 * that defaults to page 1 of 10.
 */
package com.beltavik.datalib.models.serviceRequest

import com.drarorex.core.base.models.AppData

import okhttp3.MultipartBody

data class InputServiceRequests(
    val status : String? = null,
    val id : String? = null,
    val file : MultipartBody.Part? = null,
    var pageNo: Int? = 1,
    val pageSize: Int? = 10,
) : AppData
