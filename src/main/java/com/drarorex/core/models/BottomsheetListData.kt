package com.drarorex.core.models

import androidx.annotation.DrawableRes
import com.drarorex.core.base.models.AppData

/**
 * One option row of CommonBottomSheetDialogFragment's list; a data class so the adapter's diff
 * compares rows by their fields.
 */
data class BottomsheetListData(
    val id: Int,
    val title: String,
    @DrawableRes val drawable: Int? = null,
    val isSelected: Boolean? = null,
    @DrawableRes val seletedStateDrawable: Int? = null,
) : AppData
