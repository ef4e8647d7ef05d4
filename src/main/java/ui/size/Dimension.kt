package ui.size

/** One side of a [Size2]: a pixel count, or undefined when the image's own size is wanted. */
sealed class Dimension {

    data class Pixels(val px: Int) : Dimension() {
        override fun toString() = px.toString()
    }

    object Undefined : Dimension() {
        override fun toString() = "Dimension.Undefined"
    }
}
