package ui.size

/** Works out the size an image request should be decoded at. */
interface SizeResolver {
    suspend fun resolveSize(): Size2
}
