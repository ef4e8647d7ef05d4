package compat

/**
 * Marks where the app relies on a platform API level check it has already made; there is nothing
 * to back-port there, so this does nothing.
 */
object PlatformCompat {
    fun noOp() {}
}
