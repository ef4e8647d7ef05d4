package util

/**
 * Brings version codes from the app and from the server's config to one plain form before they are
 * compared as numbers.
 */
object VersionUtils {

    /**
     * Drops surrounding whitespace and leading zeros, so " 062" and "62" compare alike. Anything
     * else, e.g. the text "null" of a missing code, is left as it is for the caller to reject.
     */
    fun normalize(version: String): String {
        val trimmed = version.trim()
        return if (trimmed.all { it.isDigit() } && trimmed.isNotEmpty()) {
            trimmed.trimStart('0').ifEmpty { "0" }
        } else {
            trimmed
        }
    }
}
