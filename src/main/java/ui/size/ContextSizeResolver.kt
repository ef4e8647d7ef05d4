/*
 * Resolves a square size whose sides both equal the larger screen dimension in pixels, so the size
 * covers the screen in either orientation; two resolvers are equal when their contexts are equal.
 */
package ui.size

import android.content.Context

internal class ContextSizeResolver(
    private val context: Context
) : SizeResolver {

    override suspend fun resolveSize(): Size2 {
        val metrics = context.resources.displayMetrics
        // For example, a 1080 by 2400 screen gives 2400 by 2400.
        val maxDimension = Dimension.Pixels(maxOf(metrics.widthPixels, metrics.heightPixels))
        return Size2(
            maxDimension,
            maxDimension
        )

    }

    override fun equals(other: Any?) = this === other || (other is ContextSizeResolver && context == other.context)

    override fun hashCode() = context.hashCode()
}
