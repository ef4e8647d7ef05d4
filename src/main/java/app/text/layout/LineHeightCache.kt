/*
 * Computes a packed height constraint for a requested number of text lines. It measures a one-line
 * and a two-line sample text once and derives a base height and a per-line step from them. Those
 * two measurements are kept as NaN-initialised fields on each instance. Factory.obtain hands back
 * the caller's current cache, the shared lastInstance, or a new instance, depending on which one's
 * layout direction, resolver, density value and typeface adapter match the inputs.
 */
package app.text.layout

import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost
import m2.q_2

class LineHeightCache(
    val layoutDirection: LayoutDirection,
    val resolver: q_2,
    val density: a3.e_2,
    val typefaceAdapter: androidx.compose.ui.text.font.b_2.a_2,
) {
    /**
     * Computed once at construction from the constructor's resolver and layoutDirection; both
     * sample measurements in getLineConstraints use this value rather than resolver.
     */
    val resolvedFontFamily: q_2 = androidx.compose.ui.text.g_2.a(resolver, layoutDirection)
    /**
     * NaN means not measured yet; getLineConstraints writes this field and lineHeightDelta
     * together on first use and only reads them afterwards.
     */
    var baseLineHeight: Float = Float.NaN
    var lineHeightDelta: Float = Float.NaN

    fun getLineConstraints(lines: Int, maxConstraints: Long): Long {
        val baseLineHeight: Float
        val lineHeightDelta: Float

        // convert to local variables so there are no smart cast problems with these being var
        val localBaseLineHeight = this.baseLineHeight
        val localLineHeightDelta = this.lineHeightDelta
        // If either field is still NaN, both samples are measured again and both fields are
        // overwritten, so they are always set as a pair.
        if (localBaseLineHeight.isNaN() || localLineHeightDelta.isNaN()) {
            val oneLineHeight = androidx.compose.ui.text.d_2.a(
                MeasureText.ONE_LINE,
                resolvedFontFamily,
                a3.c_2.b(0, 0, 15),
                density,
                typefaceAdapter,
                null,
                1,
                96
            ).height.toFloat()
            val twoLineHeight = androidx.compose.ui.text.d_2.a(
                MeasureText.TWO_LINES,
                resolvedFontFamily,
                a3.c_2.b(0, 0, 15),
                density,
                typefaceAdapter,
                null,
                2,
                96
            ).height.toFloat()
            baseLineHeight = oneLineHeight
            // For example, a one-line height of 20 and a two-line height of 38 give a base of 20
            // and a step of 18 per extra line.
            lineHeightDelta = twoLineHeight - oneLineHeight
            this.baseLineHeight = baseLineHeight
            this.lineHeightDelta = lineHeightDelta
        } else {
            baseLineHeight = localBaseLineHeight
            lineHeightDelta = localLineHeightDelta
        }
        // Only lines == 1 takes its height from a3.b_2.i(maxConstraints). Any other count uses
        // base + step × (lines − 1), rounded, then clamped to at least 0 and at most
        // a3.b_2.g(maxConstraints). With 20 and 18, three lines give 56, and lines = 0 gives 2.
        val height = if (lines == 1) {
            a3.b_2.i(maxConstraints)
        } else {
            (baseLineHeight + lineHeightDelta * (lines - 1).toFloat()).roundToInt()
                .coerceAtLeast(0).coerceAtMost(a3.b_2.g(maxConstraints))
        }
        return a3.c_2.a(
            a3.b_2.j(maxConstraints),
            a3.b_2.h(maxConstraints),
            height,
            a3.b_2.g(maxConstraints)
        )
    }

    object Factory {
        @JvmStatic
        fun obtain(
            currentCache: LineHeightCache?,
            layoutDirection: LayoutDirection,
            resolver: q_2,
            density: a3.e_2,
            typefaceAdapter: androidx.compose.ui.text.font.b_2.a_2,
        ): LineHeightCache {
            // Density is compared by its getDensity() value and typefaceAdapter by reference, so
            // an equal-valued but different density object still counts as a match.
            if (
                currentCache == null ||
                (layoutDirection != currentCache.layoutDirection) ||
                (resolver != currentCache.resolver) ||
                (density.getDensity() != currentCache.density.getDensity()) ||
                (typefaceAdapter !== currentCache.typefaceAdapter)
            ) {
                // Reached only when currentCache is missing or stale; the shared lastInstance is
                // checked with the same four tests before anything new is built.
                val lastCache = lastInstance
                return if (
                    lastCache != null &&
                    layoutDirection == lastCache.layoutDirection &&
                    resolver == lastCache.resolver &&
                    density.getDensity() == lastCache.density.getDensity() &&
                    typefaceAdapter === lastCache.typefaceAdapter
                ) {
                    lastCache
                } else {
                    LineHeightCache(
                        layoutDirection,
                        androidx.compose.ui.text.g_2.a(resolver, layoutDirection),
                        density,
                        typefaceAdapter
                    ).also {
                        // Every newly built instance replaces lastInstance, so later callers with
                        // the same inputs get this object back.
                        lastInstance = it
                    }
                }
            }
            return currentCache
        }
    }

    companion object {
        // the last created instance, reused when its inputs match
        @JvmField
        var lastInstance: LineHeightCache? = null
    }
}
