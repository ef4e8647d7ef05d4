/*
 * Immutable copy of a Rect's four edges, with equality, hashing and text based on those edges.
 */
package app.window

import android.graphics.Rect

class Bounds(rect: Rect) {
    val left = rect.left
    val top = rect.top
    val right = rect.right
    val bottom = rect.bottom

    override fun equals(other: Any?) = when {
        this === other -> true
        // A null or non-Bounds argument is never equal.
        other?.javaClass != Bounds::class.java -> false
        left != (other as Bounds).left -> false
        top != other.top -> false
        right != other.right -> false
        bottom != other.bottom -> false
        else -> true
    }

    /**
     * For example, edges (1, 2, 3, 4) give ((1*31+2)*31+3)*31+4 = 31810.
     */
    override fun hashCode() = ((((left * 31 + top) * 31) + right) * 31) + bottom
    override fun toString() = "${Bounds::class.java.simpleName} { [$left,$top,$right,$bottom] }"
    /**
     * Builds a new Rect each call, so callers may change it freely.
     */
    fun toRect() = Rect(left, top, right, bottom)
}
