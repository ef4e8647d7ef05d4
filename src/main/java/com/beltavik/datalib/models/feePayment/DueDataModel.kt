package com.beltavik.datalib.models.feePayment

import android.os.Parcelable

import com.drarorex.core.base.models.NetworkData

import kotlinx.parcelize.Parcelize

/**
 * One instalment of a course; field names are the JSON keys. status is "success" or "in_progress"
 * once a payment was made for it.
 */
@Parcelize
data class DueDataModel(
    val installment_number: Int? = null,
    val due_date: String? = null,
    val due_amount: Double? = null,
    val is_overdue: Boolean? = null,
    val status: String? = null,
    val item_types: String? = null,
) : NetworkData, Parcelable
