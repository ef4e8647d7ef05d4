/*
 * Lays out multi-paragraph text for given constraints and caches the results that depend on
 * density, layout direction and width. setDensity packs density into a single key and clears the
 * cached intrinsics, layout and height whenever that key changes. resolveIntrinsics builds the
 * intrinsics lazily, and both layoutText and createLayout rely on it. getHeightForWidth lays out
 * at an unbounded height and remembers the result for the last width. setDensity must be called
 * with a non-null density before any layout call.
 */
package app.text.layout

import a3.t_2
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.unit.LayoutDirection
import kotlin.collections.emptyList
import kotlin.ranges.coerceAtLeast
import m2.q_2

class MultiParagraphLayout(
    var annotatedString: androidx.compose.ui.text.a_2,
    var resolver: q_2,
    var typefaceAdapter: androidx.compose.ui.text.font.b_2.a_2,
    var maxLines: Int,
    var softWrap: Boolean,
    var overflow: Int,
    var minLines: Int,
    var placeholders: List<androidx.compose.ui.text.a_2.b_2<m2.i_2>>?
) {
    var layoutDirection: LayoutDirection? = null
    var density: a3.e_2? = null
    var densityKey: Long = DensityKey.UNSPECIFIED
    var lineHeightCache: LineHeightCache? = null
    var intrinsics: MultiParagraphIntrinsics? = null
    var layout: androidx.compose.ui.text.f_2? = null
    /**
     * -1 marks no cached height; setDensity puts both cachedWidth and cachedHeight back to -1 when
     * it invalidates.
     */
    var cachedWidth: Int = -1
    var cachedHeight: Int = -1

    fun getHeightForWidth(width: Int, layoutDirection: LayoutDirection): Int {
        // The cache is keyed on width alone, so a repeat call with the same width but a different
        // layoutDirection returns the stored height without laying out again.
        if (width != cachedWidth || cachedWidth == -1) {
            val height = v0.q_2.a(
                layoutText(
                    a3.c_2.a(0, width, 0, Int.MAX_VALUE),
                    layoutDirection
                ).e
            )
            cachedWidth = width
            cachedHeight = height
        }
        return cachedHeight
    }

    fun layoutText(constraints: Long, layoutDirection: LayoutDirection): androidx.compose.ui.text.c_2 {
        val intrinsics = resolveIntrinsics(layoutDirection)
        val finallyConstraints = LayoutConstraints.finalConstraints(
            constraints,
            softWrap,
            maxLines,
            intrinsics.b()
        )
        // The third argument is 1 when soft wrapping is off and maxLines is 2. Otherwise it is
        // overflow raised to at least 1, so an overflow of 0 becomes 1.
        return androidx.compose.ui.text.c_2(
            intrinsics,
            finallyConstraints,
            if (!softWrap && maxLines == 2) 1 else overflow.coerceAtLeast(1),
            maxLines == 2
        )
    }

    /**
     * The mask keeps the low half's sign extension from overwriting the high half. For example, a
     * density of 2.0f (bits 0x40000000) and an x0() of 1.0f (bits 0x3F800000) give
     * 0x400000003F800000.
     */
    fun setDensity(density: a3.e_2?) {
        // density in the high 32 bits, font scale in the low 32 bits
        val newDensityKey = density?.let {
            (it.getDensity().toRawBits().toLong() shl 32) or
                (it.x0().toRawBits().toLong() and 0xffffffffL)
        } ?: DensityKey.UNSPECIFIED
        // The first non-null assignment only records the density, because nothing built from an
        // earlier density can be cached yet.
        if (this.density == null) {
            this.density = density
            this.densityKey = newDensityKey
        } else if (density == null || this.densityKey != newDensityKey) {
            // A null density, or a changed key, drops every density-dependent cache so the next
            // call rebuilds from the new value.
            this.density = density
            this.densityKey = newDensityKey
            // invalidate cached
            intrinsics = null
            layout = null
            cachedWidth = -1
            cachedHeight = -1
        }
    }

    fun resolveIntrinsics(layoutDirection: LayoutDirection): MultiParagraphIntrinsics {
        val intrinsics = this.intrinsics
        // The intrinsics are rebuilt when none exist, when the direction differs from the last one
        // used, or when a() on the existing intrinsics returns true. density!! throws
        // NullPointerException if no non-null density has been set.
        if (intrinsics == null ||
            layoutDirection != this.layoutDirection ||
            intrinsics.a()
        ) {
            this.layoutDirection = layoutDirection
            this.intrinsics = MultiParagraphIntrinsics(
                annotatedString,
                androidx.compose.ui.text.g_2.a(resolver, layoutDirection),
                placeholders ?: emptyList(),
                density!!,
                typefaceAdapter
            )
        }
        return this.intrinsics!!
    }

    fun createLayout(layoutDirection: LayoutDirection, constraints: Long, layoutInput: androidx.compose.ui.text.c_2): androidx.compose.ui.text.f_2 {
        // Uses the smaller of layoutInput.a.b() and layoutInput.d as the width, which is then
        // combined with layoutInput.e into the size passed to a3.c_2.c.
        val layoutWidth = minOf(layoutInput.a.b(), layoutInput.d)
        val textLayoutInput = androidx.compose.ui.text.e_2(
            annotatedString,
            resolver,
            placeholders ?: emptyList(),
            overflow,
            softWrap,
            maxLines,
            density!!,
            layoutDirection,
            typefaceAdapter,
            constraints
        )
        return androidx.compose.ui.text.f_2(
            textLayoutInput,
            layoutInput,
            a3.c_2.c(constraints, t_2.a(v0.q_2.a(layoutWidth), v0.q_2.a(layoutInput.e)))
        )
    }

}
