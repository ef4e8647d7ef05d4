/*
 * Lays out a single plain-text paragraph as an AndroidParagraph and caches the intrinsics and the
 * height for the last width. setDensity encodes density into a key and calls reset whenever the
 * key changes or the density becomes null. reset clears the intrinsics, direction, cached size and
 * constraints together. resolveIntrinsics builds the intrinsics lazily, and it needs a density to
 * have been set first.
 */
package app.text.layout

import a3.t_2
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.unit.LayoutDirection
import kotlin.collections.emptyList
import kotlin.ranges.coerceAtLeast
import m2.q_2

class ParagraphLayout(
    var text: String,
    var resolver: q_2,
    var typefaceAdapter: androidx.compose.ui.text.font.b_2.a_2,
    var maxLines: Int,
    var softWrap: Boolean,
    var overflow: Int,
    var minLines: Int
) {
    var paragraphIntrinsics: m2.f_2? = null
    var paragraph: AndroidParagraph? = null
    var layoutDirection: LayoutDirection? = null
    var density: a3.e_2? = null
    var densityKey: Long = DensityKey.UNSPECIFIED
    var lineHeightCache: LineHeightCache? = null
    var needsRelayout = false

    var constraints: Long = a3.b_2.a_2.c(0, 0)
    var size: Long = t_2.a(0, 0)
    var cachedWidth: Int = -1
    var cachedHeight: Int = -1

    fun getHeightForWidth(width: Int, layoutDirection: LayoutDirection): Int {
        // Only width is checked, so a different layoutDirection at the same width reuses the
        // stored height; -1 in cachedWidth forces a layout.
        if (width != cachedWidth || cachedWidth == -1) {
            val height = v0.q_2.a(
                layoutText(
                    a3.c_2.a(0, width, 0, Int.MAX_VALUE),
                    layoutDirection
                ).height
            )
            cachedWidth = width
            cachedHeight = height
        }
        return cachedHeight
    }


    fun layoutText(constraints: Long, layoutDirection: LayoutDirection): AndroidParagraph {
        val paragraphIntrinsics = resolveIntrinsics(layoutDirection)
        val finallyConstraints = LayoutConstraints.finalConstraints(
            constraints,
            softWrap,
            maxLines,
            paragraphIntrinsics.b()
        )
        // The cast holds for intrinsics built by resolveIntrinsics, which always creates
        // AndroidParagraphIntrinsics. The second argument is 1 when not soft-wrapping with
        // maxLines 2, and otherwise overflow raised to at least 1.
        return AndroidParagraph(
            paragraphIntrinsics as AndroidParagraphIntrinsics,
            if (!softWrap && maxLines == 2) 1 else overflow.coerceAtLeast(1),
            maxLines == 2,
            finallyConstraints
        )
    }

    /**
     * Returns every cached field to its initial value, so the next layoutText call rebuilds the
     * intrinsics from scratch.
     */
    fun reset() {
        paragraph = null
        paragraphIntrinsics = null
        layoutDirection = null
        cachedWidth = -1
        cachedHeight = -1
        constraints = a3.b_2.a_2.c(0, 0)
        size = t_2.a(0, 0)
        needsRelayout = false
    }

    /**
     * The low word is masked so a negative font value's sign extension cannot overwrite the
     * density bits in the high word.
     */
    fun setDensity(density: a3.e_2?) {
        // density in the high 32 bits, font scale in the low 32 bits
        val newDensityKey = density?.let {
            (it.getDensity().toRawBits().toLong() shl 32) or
                (it.x0().toRawBits().toLong() and 0xffffffffL)
        } ?: DensityKey.UNSPECIFIED
        // On the first non-null density there is nothing to invalidate. After a null density,
        // reset has already run, so the next density is simply stored.
        if (this.density == null) {
            this.density = density
            this.densityKey = newDensityKey
        } else if (density == null || this.densityKey != newDensityKey) {
            this.density = density
            this.densityKey = newDensityKey
            // invalidate cached
            reset()
        }
    }

    fun resolveIntrinsics(layoutDirection: LayoutDirection): m2.f_2 {
        val paragraphIntrinsics = this.paragraphIntrinsics
        // The intrinsics are rebuilt when missing, when the direction changed, or when a() on the
        // existing ones returns true. density!! requires setDensity to have supplied a non-null
        // value.
        if (paragraphIntrinsics == null ||
            layoutDirection != this.layoutDirection ||
            paragraphIntrinsics.a()
        ) {
            this.layoutDirection = layoutDirection
            // The text is passed with two empty lists, so these intrinsics are built without any
            // styles or placeholders.
            this.paragraphIntrinsics = AndroidParagraphIntrinsics(
                androidx.compose.ui.text.g_2.a(resolver, layoutDirection),
                typefaceAdapter,
                density!!,
                text,
                emptyList(),
                emptyList()
            )
        }
        return this.paragraphIntrinsics!!
    }
}
