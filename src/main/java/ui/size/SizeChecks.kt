/*
 * True only when both width and height are undefined, using data class equality with UNDEFINED.
 */
package ui.size

val Size2.isUnspecified: Boolean
    get() = this == Size2.UNDEFINED
