package com.beltavik.datalib.models.feePayment

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

import com.squareup.moshi.Json

/**
 * The outstanding-payments endpoint without a filter: every active course with its dues.
 */
data class ActiveCoursesListModel(
    @Json(name = "payments") val paymentList: List<ActiveCoursesModel>? = null,
) : NetworkData, AppData
