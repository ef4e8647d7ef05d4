package com.beltavik.datalib.models.challenger

import android.os.Parcelable
import com.drarorex.core.base.models.AppData
import kotlinx.parcelize.Parcelize

/**
 * @property[title] name of the challenge packages.
 * @property[is_selected] set is package selected or not.
 * @property[id] id of the package.
 */
@Parcelize
data class PackageModel(
    val id: Int? = null,
    val title: String? = null,
    val is_selected: Boolean? = null
): AppData, Parcelable
