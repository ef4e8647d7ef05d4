package com.drarorex.core.base.models

/**
 * Marker for data handed to use cases; CachedAppData carries one value under a cache key.
 */
interface AppData {

    class CachedAppData private constructor(val key: String) : AppData {
        var value: Any? = null

        class Builder {
            private var key: String = ""

            fun forKey(key: String) = apply { this.key = key }

            fun build() = CachedAppData(key)
        }
    }
}
