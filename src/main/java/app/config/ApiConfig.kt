package app.config

/**
 * Provides the base URL.
 */
interface ApiConfig {
    /**
     * Declared as a property, so implementations may compute it on each read.
     */
    val baseUrl: String
}
