package app.config

import app.config2.BaseUrlProvider

/**
 * The backend's base URL, the one setting behind [ApiConfig] and [BaseUrlProvider]: the system
 * property [PROPERTY] when set (tests and the start point it at the stand-in backend), else the
 * placeholder host.
 */
object BaseUrlConfig : ApiConfig {
    const val PROPERTY = "app.baseUrl"
    const val PLACEHOLDER_BASE_URL = "https://session-service.learning.example/prod/"

    // Read on each access, so a retrofit built after the property is set sees the new host.
    override val baseUrl: String
        get() = System.getProperty(PROPERTY) ?: PLACEHOLDER_BASE_URL

    /** The audio stack asks for the same URL through [BaseUrlProvider]. */
    val baseUrlProvider = BaseUrlProvider { baseUrl }
}
