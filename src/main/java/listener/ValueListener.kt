package listener

/** A seek bar's changes: the position while dragging, and the position the drag ended at (fractions). */
interface ValueListener {
    fun onValueChange(value: Float)

    fun onValueChangeFinished(value: Float)
}
