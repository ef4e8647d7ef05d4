/*
 * Inline wrapper for a nullable integer status code, exposed unchanged through value.
 */
package com.drarorex.core.base.models.base

@JvmInline
value class StatusCode(private val code: Int?) {
    val value: Int?
        get() = code
}
