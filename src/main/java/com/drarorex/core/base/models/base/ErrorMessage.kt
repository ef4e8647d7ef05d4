/*
 * Inline wrapper giving a message string its own type, read back through value.
 */
package com.drarorex.core.base.models.base

@JvmInline
value class ErrorMessage(private val message: String) {
    val value: String
        get() = message
}
