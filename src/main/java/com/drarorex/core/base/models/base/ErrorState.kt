/*
 * Bundles a nullable error message, a reset flag and a retry callback.
 */
package com.drarorex.core.base.models.base

data class ErrorState(
    val msg: String?,
    val shouldReset: Boolean,
    val onRetry: () -> Unit
)
