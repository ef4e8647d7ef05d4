/*
 * A screen state with its optional message and data.
 */
package com.drarorex.core.base.models.base

enum class StateConstant { LOADING, SUCCESS, ERROR, EMPTY, INVISIBLE }

data class UIStateResponse<T>(
    val state: StateConstant,
    val message: String? = null,
    val data: T?
)
