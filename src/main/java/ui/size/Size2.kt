/*
 * Holds a width and a height as dimensions, and UNDEFINED marks both as undefined.
 */
package ui.size

import kotlin.jvm.JvmField

data class Size2(
    val width: Dimension,
    val height: Dimension
) {

    override fun toString(): String = "Size(width=$width, height=$height)"

    companion object {

        @JvmField val UNDEFINED = Size2(Dimension.Undefined, Dimension.Undefined)
    }
}
