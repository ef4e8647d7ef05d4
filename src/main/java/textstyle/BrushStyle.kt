/*
 * Text foreground style backed by a shader brush; color always reports Unspecified because
 * painting comes from the brush at alpha.
 */
package textstyle

import androidx.compose.ui.text.style.TextForegroundStyle
import graphics.Color
import graphics.ShaderBrush

/**
 * Text foreground style that paints with a [brush] at the given [alpha].
 *
 * @see TextForegroundStyle
 */
public class BrushStyle(
    override val brush: ShaderBrush,

    override val alpha: Float,
) : TextForegroundStyle {
    override val color: Color get() = Color.Unspecified

    override fun toString(): String {
        return "BrushStyle(value=$brush, alpha=$alpha)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushStyle) return false

        if (brush != other.brush) return false
        // compareTo gives total-order float equality, where NaN equals NaN and 0.0 differs from
        // -0.0, matching alpha.hashCode().
        if (alpha.compareTo(other.alpha) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = brush.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }
}
