/*
 * Single-color text foreground style: brush is always null, and alpha and color both derive from
 * value, so equality and hashing use value alone.
 */
package textstyle

import androidx.compose.ui.text.style.TextForegroundStyle
import graphics.Brush
import graphics.Color

/**
 * Text foreground style that paints with a single [value] color.
 *
 * @see TextForegroundStyle
 */
public class ColorStyle(public val value: Color) : TextForegroundStyle {
    init {
        // Passing Color.Unspecified throws IllegalArgumentException at construction, so every
        // instance carries a specified color.
        require(value != Color.Unspecified) {
            "ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead."
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorStyle) return false
        return value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override val brush: Brush? get() = null

    override val alpha: Float get() = value.alpha

    override val color: Color get() = value

    override fun toString(): String = "ColorStyle(value=$value)"
}
