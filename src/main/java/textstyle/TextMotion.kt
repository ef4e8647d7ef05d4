package textstyle

/**
 * Configuration that describes the text motion of the text itself: whether glyphs use
 * [subpixel] positioning and which [linearity] mode is used.
 */
class TextMotion(val subpixel: Boolean, val linearity: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextMotion) return false

        if (linearity != other.linearity) return false
        if (subpixel != other.subpixel) return false

        return true
    }

    override fun toString(): String {
        // This compares with equals, so any instance holding the same values as Static or Animated
        // prints that name; every other combination prints "Invalid".
        return when (this) {
            Static -> "TextMotion.Static"
            Animated -> "TextMotion.Animated"
            else -> "Invalid"
        }
    }

    override fun hashCode(): Int {
        // Hashes both fields that equals compares, so equal motions hash alike.
        var result = linearity
        result = 31 * result + subpixel.hashCode()
        return result
    }

    companion object {

        /** [TextMotion] spec that is suitable for animated text. */
        val Animated = TextMotion(subpixel = true, linearity = 1)

        /** [TextMotion] spec that is suitable for static text. */
        val Static = TextMotion(subpixel = false, linearity = 2)
    }
}
