package pathtrim

import android.graphics.Path
import android.graphics.PathMeasure
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Cuts a path down to the part between two fractions of its length, shifted by an offset.
 */
object PathTrimming {
    // PathMeasure and the scratch paths are reused per thread rather than allocated per frame.
    @JvmField
    val pathMeasures: ThreadLocal<PathMeasure> = object : ThreadLocal<PathMeasure>() {
        override fun initialValue() = PathMeasure()
    }

    private val segments = object : ThreadLocal<Path>() {
        override fun initialValue() = Path()
    }

    private val wrapped = object : ThreadLocal<Path>() {
        override fun initialValue() = Path()
    }

    /**
     * [start], [end] and [offset] are fractions of the path's length (offset in turns); a trim that
     * spans the whole length leaves the path as it is.
     */
    @JvmStatic
    fun applyTrim(path: Path, start: Float, end: Float, offset: Float) {
        val measure = pathMeasures.get()!!
        measure.setPath(path, false)
        val length = measure.length
        if (start == 1f && end == 0f) return
        if (length < 1f || abs(end - start - 1f) < 0.01f) return

        var from = min(start, end) * length + offset * length
        var to = max(start, end) * length + offset * length
        if (from >= length && to >= length) {
            from = floorMod(from, length)
            to = floorMod(to, length)
        }
        if (from < 0f) from = floorMod(from, length)
        if (to < 0f) to = floorMod(to, length)
        if (from == to) {
            path.reset()
            return
        }
        if (from >= to) from -= length

        val trimmed = segments.get()!!
        trimmed.reset()
        measure.getSegment(from, to, trimmed, true)
        // A window that runs past either end of the path continues from the other end.
        if (to > length) {
            val rest = wrapped.get()!!
            rest.reset()
            measure.getSegment(0f, to % length, rest, true)
            trimmed.addPath(rest)
        } else if (from < 0f) {
            val rest = wrapped.get()!!
            rest.reset()
            measure.getSegment(length + from, length, rest, true)
            trimmed.addPath(rest)
        }
        path.set(trimmed)
    }

    private fun floorMod(x: Float, y: Float): Float = x - y * kotlin.math.floor(x / y)
}
