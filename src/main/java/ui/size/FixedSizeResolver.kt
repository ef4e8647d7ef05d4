/*
 * Always resolves to the size it was built with, and two resolvers are equal when their sizes are
 * equal.
 */
package ui.size

internal class FixedSizeResolver(
    private val size: Size2
) : SizeResolver {


    override suspend fun resolveSize(): Size2 = size

    override fun equals(other: Any?) = this === other || (other is FixedSizeResolver && size == other.size)

    override fun hashCode() = size.hashCode()
}
