package com.beltavik.datalib.models.feePayment

import android.os.Parcelable

import com.drarorex.core.base.models.NetworkData

import kotlinx.parcelize.Parcelize

/**
 * Field names are the JSON keys. Parcelable because the chosen course goes to the payment web
 * view, which hands its details to the payment page.
 */
@Parcelize
data class ActiveCoursesModel(
    val course_id: String? = null,
    val course: String? = null,
    val term: String? = null,
    val business_unit: String? = null,
    val enrollment_date: String? = null,
    val start_date: String? = null,
    val end_date: String? = null,
    val total_fees: Double? = null,
    val paid_fees: Double? = null,
    val outstanding_fees: Double? = null,
    val dues: List<DueDataModel>? = null,
) : NetworkData, Parcelable
