/*
 * Supplies a base URL string on demand through its single abstract method.
 */
package app.config2

fun interface BaseUrlProvider {
    fun getBaseUrl(): String
}
