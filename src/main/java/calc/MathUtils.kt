package calc

object MathUtils {
    /** Maps [value] from a range starting at [min] onto a line: (value - min) * scale + offset. */
    fun scaleOffset(value: Float, min: Float, scale: Float, offset: Float): Float = (value - min) * scale + offset
}
